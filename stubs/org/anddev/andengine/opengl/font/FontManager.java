// Stand-in for AndEngine's FontManager (see README): nothing is uploaded.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
