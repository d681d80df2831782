/*
 * Drives the model-type export, event creation, model lookups and connection checks against an
 * in-process landscape file. Each test copies localhost.txt into its temporary folder and points
 * spectrum.servers there, so created events land in that folder's localhost.events. The property
 * is cleared after each test because the temporary folder is then deleted.
 */
package com.alnoria.integrationpack.ca.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnoria.integrationpack.ca.spectrum.data.Model;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Runs the jobs against the stand-in server "localhost" of stubs/servers, copied to a temporary folder
public class SpectrumTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void serveLocalhost() throws Exception
	{
		// The copy keeps appended events out of the shared folder, so each run starts without an
		// events file.
		Files.copy(Paths.get("stubs/servers/localhost.txt"), new File(folder.getRoot(), "localhost.txt").toPath());
		System.setProperty("spectrum.servers", folder.getRoot().getPath());
	}

	@After
	public void stopServing()
	{
		System.clearProperty("spectrum.servers");
	}

	@Test
	public void writesModelTypesWithInheritedAttributesAndChoices() throws Throwable
	{
		File out = folder.newFolder("modeltypes");
		// The arguments are command, server, user, password, port and output folder; each model
		// type goes to a file named by its name and hex id.
		JavaUtility.main(new String[] { "modeltypes", "localhost", "admin", "secret", "14002", out.getPath() });

		// File.list gives no set order, so the names are sorted before they are compared.
		assertEquals(Arrays.asList("Pingable (0x10290)", "Rtr_Cisco (0x1004b)", "Universe (0x10091)"), Arrays.asList(out.list()).stream().sorted().toList());
		String router = Files.readString(new File(out, "Rtr_Cisco (0x1004b)").toPath()).replaceAll("\\s", "");
		// Splitting on the tag yields one piece more than there are tags, so 4 means four
		// attributes, counting both the type's own and its inherited ones.
		assertEquals(4, router.split("<attribute>").length - 1);
		// The type's own attribute comes before the inherited ones, and a text attribute carries
		// no attributeChoices element.
		assertTrue(router, router.startsWith("<?xmlversion=\"1.0\"encoding=\"UTF-8\"standalone=\"yes\"?><modelType><id>0x1004b</id><name>Rtr_Cisco</name><attribute><id>0x23000e</id><label>DeviceType</label><type>CSC_TEXT_STRING</type><readOnly>true</readOnly></attribute>"));
		assertTrue(router, router.contains("<attribute><id>0x1000a</id><label>Condition</label><type>CSC_ENUM</type><readOnly>true</readOnly><attributeChoices><attributeChoice><name>Normal</name><value>0</value></attributeChoice>"));
		assertTrue(router, router.contains("<attributeChoice><name>Critical</name><value>3</value></attributeChoice></attributeChoices></attribute></modelType>"));
	}

	@Test
	public void createsEventWithTypedVariables() throws Throwable
	{
		// A token's letter picks the value type and its number the attribute id; the bare 73653 is
		// also an attribute id and is sent as a gauge, and 4194306 and 65537 are 0x400002 and
		// 0x10001.
		String eventId = JavaUtility.createEvent("localhost", "admin", "secret", "14002", "<event><modelId>4194306</modelId><eventCode>65537</eventCode><variables>"
				+ "<variable><var>{S 1}</var><value>link down</value></variable><variable><var>{I 2}</var><value>7</value></variable>"
				+ "<variable><var>{A 3}</var><value>10.0.0.1</value></variable><variable><var>{X 4}</var><value>0a:ff</value></variable>"
				+ "<variable><var>{B 5}</var><value>0</value></variable><variable><var>73653</var><value>42</value></variable></variables></event>");

		assertEquals(List.of(eventId + " model=0x400002 event=0x10001 0x1=CSC_TEXT_STRING:link down 0x2=CSC_INT:7 0x3=CSC_IP_ADDRESS:[10, 0, 0, 1]"
				+ " 0x4=CSC_OCTET_STRING:[10, -1] 0x5=CSC_BOOL:false 0x11fb5=CSC_GAUGE:42"), Files.readAllLines(new File(folder.getRoot(), "localhost.events").toPath()));
	}

	@Test
	public void findsCollectedModelsAndModelsOfDerivedTypes() throws Throwable
	{
		IConnection conn = new Connection("127.0.0.1", "admin", "secret", "14002");
		conn.connect();
		ISpectrumManager spectrumManager = new SpectrumManager(conn);

		assertEquals(Arrays.asList("0x400002 core_router 0x400000", "0x400003 lab_printer 0x400000"), describe(spectrumManager.getAssociatedModels(0x400001)));
		// A lookup by type also takes in models of derived types, so 0x10290 matches both routers
		// and the printer, while 0x1004b matches only the routers.
		assertEquals(Arrays.asList("0x400002 core_router 0x400000", "0x400003 lab_printer 0x400000", "0x400004 edge_router 0x400000"), describe(spectrumManager.getModelsByModelTypeId(0x10290)));
		assertEquals(Arrays.asList("0x400002 core_router 0x400000", "0x400004 edge_router 0x400000"), describe(spectrumManager.getModelsByModelTypeId(0x1004b)));
		conn.close();
	}

	@Test
	public void refusesAnEmptyConnectionField()
	{
		try
		{
			new Connection("localhost", "admin", "", "14002").connect();
		}
		catch (Throwable e)
		{
			assertEquals("password is empty.", e.getMessage());
			return;
		}
		throw new AssertionError("connected without a password");
	}

	/**
	 * Shows each model as hex id, name and hex domain id; for example, 4194306 is shown as
	 * 0x400002.
	 */
	private static List<String> describe(List<Model> models)
	{
		List<String> descriptions = new ArrayList<String>();
		for (Model model : models)
		{
			descriptions.add("0x" + Integer.toHexString(model.getId()) + " " + model.getName() + " 0x" + Integer.toHexString(model.getModelDomainId()));
		}
		return descriptions;
	}
}
