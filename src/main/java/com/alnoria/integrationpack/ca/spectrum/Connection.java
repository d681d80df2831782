/*
 * Holds the credentials for one CORBA session and exposes the model domain and type catalog that
 * the managers query. The constructor already initializes the CORBA helper with the port, user and
 * password. connect() must run before the domain or catalog getters return anything but null, and
 * close() shuts the ORB down.
 */
package com.alnoria.integrationpack.ca.spectrum;

import com.aprisma.spectrum.core.idl.CsCModelDomain;
import com.aprisma.spectrum.core.idl.CsCTypeCatalog;
import com.aprisma.util.corba.CORBAHelper;

import java.net.InetAddress;
import java.util.Properties;
import java.util.regex.Pattern;

public class Connection implements IConnection
{
	String server;
	String user;
	String password;
	String port;
	CsCModelDomain md = null;
	CsCTypeCatalog tc = null;
	CORBAHelper helper = null;
	
	public Connection(String DNSName, String CORBAUserName, String CORBAPassword, String CORBAPort)
	{
		server = DNSName;
		user = CORBAUserName;
		password = CORBAPassword;
		port = CORBAPort;
		
		Properties prop = new Properties();
		
		prop.put("vbroker.agent.port", CORBAPort);
		prop.put("user.name", CORBAUserName);
		prop.put("CORBAHelper.password", CORBAPassword);
		
		helper = CORBAHelper.getHelperImpl();				
		helper.init(null, prop);		
	}
	
	@Override
	public CsCModelDomain getModelDomain() {
		return md;
	}
	
	@Override
	public CsCTypeCatalog getTypeCatalog() {
		return tc;
	}

	@Override
	public CORBAHelper getHelper() {
		return helper;
	}

	@Override
	public void connect() throws Throwable {

		// All four fields must be non-null, and each is checked in this order; the first empty one
		// throws.
		if(server.isEmpty())
			throw new EmptyConnectionProperty("server");
		
		if(user.isEmpty())
			throw new EmptyConnectionProperty("user");
		
		if(password.isEmpty())
			throw new EmptyConnectionProperty("password");
		
		if(port.isEmpty())
			throw new EmptyConnectionProperty("port");
		
		// Recognizes a dotted IPv4 literal with each octet from 0 to 255.
		final Pattern pattern = Pattern.compile("\\b(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b");
		
		// An IP address is resolved to its short host name
		if (pattern.matcher(server).matches())
		{
			server = InetAddress.getByName(server).getHostName();
			// Only the first label of the resolved name is kept, because the model domain is
			// looked up by this short host name.
			server = server.split("\\.")[0];
		}
		
				
		md = (CsCModelDomain)helper.getObjectImplementation(CsCModelDomain.class, server);
		tc = md.getTypeCatalog();	
		
	}

	@Override
	public void close() {
		helper.shutDownORB(true);
	}

}
