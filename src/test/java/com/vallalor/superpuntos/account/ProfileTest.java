/*
 * Robolectric tests of the profile screen reached through openProfile. openProfile stores a
 * session for the MARIA uid, launches the app through StartTest.start and taps the profile row on
 * home. A save is checked in the user record read from DatabaseRepo and in the screen's name
 * header, and a blank name must be refused with a field error. The photo test feeds fixed bytes
 * through a registered content URI, then checks that the file the stored uri points to holds the
 * same bytes.
 */
package com.vallalor.superpuntos.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.start.Host;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseRepo;

/** The profile screen as the Personal tab opens it: name and email saved through the backend, a new photo through Storage. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileTest {
    static final String MARIA = "91e296c972c986bfd3469ba3cb87";

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
    }

    /** Maria's stored session, the start, then "Mi perfil" on the Personal tab. */
    static Activity openProfile() throws Exception {
        // The phone must be stored along with the uid, since StartTest shows that a session
        // without a phone stays on the splash screen.
        StartTest.session(MARIA, "+525512345678");
        Activity home = StartTest.start();
        home.findViewById(R.id.llProfile).performClick();
        return Host.settle();
    }

    @Test
    public void savedNameAndEmailReachTheBackend() throws Exception {
        Activity profile = openProfile();
        assertEquals(ProfileActivity.class, profile.getClass());
        assertEquals("Maria Lopez", ((EditText) profile.findViewById(R.id.etName)).getText().toString());
        ((EditText) profile.findViewById(R.id.etName)).setText("Maria Fernanda Lopez");
        ((EditText) profile.findViewById(R.id.etMail)).setText("mafer@example.com");
        profile.findViewById(R.id.btnSave).performClick();
        Host.settle();
        Map<?, ?> user = (Map<?, ?>) DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA);
        assertEquals("Maria Fernanda Lopez", user.get("name"));
        assertEquals("mafer@example.com", user.get("email"));
        // The header text must follow the save, not only the stored record.
        assertEquals("Maria Fernanda Lopez", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void emptyNameIsNotSaved() throws Exception {
        Activity profile = openProfile();
        ((EditText) profile.findViewById(R.id.etName)).setText("  ");
        profile.findViewById(R.id.btnSave).performClick();
        Host.settle();
        assertEquals("Ingresa tu nombre", String.valueOf(((EditText) profile.findViewById(R.id.etName)).getError()));
        // The stored name is still the earlier value, so nothing was written.
        assertEquals("Maria Lopez", DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/name"));
    }

    @Test
    public void pickedPhotoIsUploadedAndBecomesTheUsersPhoto() throws Exception {
        Activity profile = openProfile();
        // The picture the document picker returns, as its provider serves it.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Registering a supplier makes the content resolver serve these bytes when the app opens
        // the picked URI.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
        profile.findViewById(R.id.profilepic).performClick();
        // The click must start a GET_CONTENT picker for a result. Its intent is captured so the
        // result can be delivered back to it.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult hands RESULT_OK and the picked URI back to the profile screen, as if the
        // picker had returned.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Host.settle();
        assertEquals("¡Imagen subida exitosamente!", ShadowToast.getTextOfLatestToast());
        String uri = (String) DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/uri");
        // The stored uri is parsed as a file path, and the upload must have copied the bytes
        // unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath()));
    }
}
