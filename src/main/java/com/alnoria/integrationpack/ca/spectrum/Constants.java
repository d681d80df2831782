/*
 * Numeric catalog identifiers that SpectrumManager passes as attribute and relation IDs.
 */
package com.alnoria.integrationpack.ca.spectrum;

public class Constants {
	public static int attrModelTypeHandle = 65537;
	public static int universeModelTypeValue = 65681;
	public static int relationIdCollects = 65538;
	public static int relationIdLostFound = 65552;
}
