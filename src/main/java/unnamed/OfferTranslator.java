/*
 * Declares a lookup of a keyed string for a target language.
 */
package unnamed;

public interface OfferTranslator {
    String lookup(String key, String targetLanguage);
}
