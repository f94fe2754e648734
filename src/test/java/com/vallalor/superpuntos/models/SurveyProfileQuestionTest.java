/*
 * Checks how SurveyProfileQuestion settles its answer rules: an attached Validation overrides the
 * question's own required flag, while lengths set on the question win over the Validation's, which
 * only fill lengths the question left unset. The question text and language getters return what
 * the plain setters stored.
 */
package com.vallalor.superpuntos.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The precedence rules the profile questionnaire validates answers by. */
public class SurveyProfileQuestionTest {

    @Test
    public void validationDecidesRequiredButTopLevelLengthsWin() {
        SurveyProfileQuestion question = new SurveyProfileQuestion();
        question.setRequired(true);
        assertTrue(question.isRequired());
        // With no Validation attached and no length set, the getter yields null rather than a
        // default.
        assertNull(question.getMaxLength());

        SurveyProfileQuestion.Validation validation = new SurveyProfileQuestion.Validation();
        validation.setRequired(false);
        validation.setMaxLength(40);
        validation.setMinLength(2);
        question.setValidation(validation);
        question.setMinLength(5);
        assertFalse(question.isRequired());
        // The question never set a max length, so the Validation's 40 shows through; its own min
        // length 5 beats the Validation's 2.
        assertEquals(Integer.valueOf(40), question.getMaxLength());
        assertEquals(Integer.valueOf(5), question.getMinLength());
    }

    @Test
    public void questionTextAndLanguageFallBackToTheOtherField() {
        SurveyProfileQuestion question = new SurveyProfileQuestion();
        question.setQuestion("¿Edad?");
        question.setLanguage("es");
        assertEquals("¿Edad?", question.getQuestionText());
        assertEquals("es", question.getLanguageCode());
    }
}
