/*
 * A variable token such as {S 1} with its text value.
 */
package com.alnoria.integrationpack.ca.spectrum.data;

public class Variable
{
	String var;
	String value;

	public String getVar()
	{
		return var;
	}

	public String getValue()
	{
		return value;
	}
}
