package com.eltefen.englishtotamiltranslator;

/**
 * Colour resource handles. Like every table in this package, the values must match the packaged
 * resources.
 */
public abstract class Colors {
	/**
	 * Plain ints, looked up at runtime; a value with no packaged resource makes the lookup throw
	 * Resources.NotFoundException.
	 */
	public static int colorBackground=2131099696;
	public static int white=2131100464;
	public Colors() {
	}
}
