/**
 * JAXB binds each non-static field here directly, ignoring getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package com.alnoria.integrationpack.ca.spectrum.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
