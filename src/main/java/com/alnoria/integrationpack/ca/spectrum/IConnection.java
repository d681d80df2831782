/*
 * Contract for a CORBA session: call connect() before using the domain or catalog, and call
 * close() to shut it down.
 */
package com.alnoria.integrationpack.ca.spectrum;

import com.aprisma.spectrum.core.idl.CsCModelDomain;
import com.aprisma.spectrum.core.idl.CsCTypeCatalog;
import com.aprisma.util.corba.CORBAHelper;

public interface IConnection {

	public CsCModelDomain getModelDomain();
	
	public CsCTypeCatalog getTypeCatalog();
	
	public CORBAHelper getHelper();
	
	public void connect() throws Throwable;
	
	public void close();
}
