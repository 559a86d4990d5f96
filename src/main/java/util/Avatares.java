/*
 * Maps avatar indices 0 to 3 to their drawable resource ids.
 */
package util;

import txl.Cinquillo.R;

/**
 * Imágenes de los avatares, del 0 al 3.
 */
public class Avatares {

	private static final int[] avatares = { R.drawable.avatar0,
			R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3 };

	// devuelve el drawable del avatar n
	public static int getAvatar(int n) {
		// An n outside 0..3, including the -1 "no avatar" value of DTOjug.ima, throws
		// ArrayIndexOutOfBoundsException.
		return avatares[n];
	}

}
