// Stand-in for AndEngine's BlackPawnTextureBuilder (see README): nothing is packed.
package org.anddev.andengine.opengl.texture.builder;

public class BlackPawnTextureBuilder implements ITextureBuilder {
	public BlackPawnTextureBuilder(final int pTextureAtlasSourceSpacing) {
	}
}
