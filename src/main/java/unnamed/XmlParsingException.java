/*
 * A SAXException raised with a message, optionally wrapping the exception that caused it.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParsingException extends SAXException {
    public XmlParsingException(String detailMessage) {
        super(detailMessage);
    }

    public XmlParsingException(String detailMessage, Exception e) {
        super(detailMessage, e);
    }
}
