/*
 * Checks that the eventtypes command turns a folder of event format files into EventTypes.xml,
 * with one eventType entry per file.
 */
package com.alnoria.integrationpack.ca.spectrum;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CatalogUtilityTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesOneEventTypeForEachFormatFile() throws Throwable
	{
		File formats = folder.newFolder("CsEvFormat");
		// The hex part of the file name becomes the code without leading zeros, so 00010001 gives
		// 0x10001 and 0001030a gives 0x1030a.
		Files.writeString(new File(formats, "Event00010001_en_US").toPath(), "Link {S 1} down\nalarm {T CsAlarmType 3}, count {I 2}\n");
		Files.writeString(new File(formats, "Event0001030a_en_US").toPath(), "Device {A 1} rebooted\n");

		CatalogUtility.main(new String[] { "eventtypes", formats.getPath(), folder.getRoot().getPath() });

		// Whitespace is stripped before matching so that the marshaller's indentation does not
		// matter, which is why the tokens read {S1} rather than {S 1}.
		String eventTypes = Files.readString(new File(folder.getRoot(), "EventTypes.xml").toPath()).replaceAll("\\s", "");
		assertTrue(eventTypes, eventTypes.contains("<eventType><code>0x10001</code><attribute>{S1}</attribute><attribute>{TCsAlarmType3}</attribute><attribute>{I2}</attribute></eventType>"));
		assertTrue(eventTypes, eventTypes.contains("<eventType><code>0x1030a</code><attribute>{A1}</attribute></eventType>"));
	}
}
