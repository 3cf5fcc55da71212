// Stand-in for AndEngine's Texture (see README): nothing is uploaded or drawn.
package org.anddev.andengine.opengl.texture;

public class Texture {
	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
