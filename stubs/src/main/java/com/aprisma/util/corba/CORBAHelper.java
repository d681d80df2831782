/*
 * Stand-in for CA Spectrum's CORBA SDK (not served by any registry). Instead of an ORB reaching a
 * SpectroSERVER, it serves each server in-process from the landscape file <dir>/<server>.txt and
 * appends the events created there to <dir>/<server>.events, where <dir> is the system property
 * spectrum.servers (by default stubs/servers).
 */
package com.aprisma.util.corba;

import com.aprisma.spectrum.core.idl.CsCModelDomain;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class CORBAHelper
{
	public static CORBAHelper getHelperImpl()
	{
		return new CORBAHelper();
	}

	public void init(String[] args, Properties props)
	{
		// No ORB to start: the stand-in takes any user, password and port
	}

	public Object getObjectImplementation(Class<?> type, String server) throws IOException
	{
		Path dir = Paths.get(System.getProperty("spectrum.servers", "stubs/servers"));
		return new CsCModelDomain(dir.resolve(server + ".txt"), dir.resolve(server + ".events"));
	}

	public void shutDownORB(boolean wait)
	{
	}
}
