/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time constant.
 */
package com.eldevia.mobile;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "boost.us.com.boostapp.permission.C2D_MESSAGE";
	}

}
