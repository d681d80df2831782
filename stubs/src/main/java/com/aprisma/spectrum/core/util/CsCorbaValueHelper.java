/*
 * Stand-in for CA Spectrum's CORBA SDK: the pack only creates this helper, and calls none of its members.
 */
package com.aprisma.spectrum.core.util;

public class CsCorbaValueHelper
{
}
