/*
 * Signals which connection setting was empty, as in "port is empty.".
 */
package com.alnoria.integrationpack.ca.spectrum;

public class EmptyConnectionProperty extends Exception {

	public EmptyConnectionProperty(String property)
	{
		super(property + " is empty.");
	}
}
