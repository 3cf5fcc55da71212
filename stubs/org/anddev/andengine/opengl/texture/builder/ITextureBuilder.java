// Stand-in for AndEngine's ITextureBuilder (see README).
package org.anddev.andengine.opengl.texture.builder;

public interface ITextureBuilder {
	class TextureSourcePackingException extends Exception {
	}
}
