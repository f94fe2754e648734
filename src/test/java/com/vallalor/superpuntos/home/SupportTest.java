/*
 * Tests how support channels are chosen and used. contactSupportAfterRefusal drives a cashback
 * withdrawal until the backend refuses it, then taps the failure dialog's support button. It
 * returns the redeem activity, whose next started intent tells which channel opened. fetch sets
 * the country code on Constants.USER, calls AppUtils.fetchSupportChannels and settles. It returns
 * the config, or null when onError answered. AppUtils.isChannelAvailable then judges each channel;
 * these calls pass true with the email channel and false with WhatsApp and phone.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.page;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static com.vallalor.superpuntos.home.HomeTest.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.SupportChannelsConfig;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import unnamed.AppUtils;
import unnamed.SupportChannelsCallback;

/** Support channels (admin/supportChannels per country, else default) and the support action they feed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class SupportTest {

    /**
     * Signs the user in, asks to withdraw the whole balance from the cashback tab, has the backend
     * refuse it (the balance is spent elsewhere meanwhile) and taps the failure's "Contactar
     * Soporte"; returns the redeem screen.
     */
    private static Activity contactSupportAfterRefusal(String uid, String phone, Object... writes) throws Exception {
        Activity home = signIn(uid, phone, writes);
        tab(home, R.id.navigation_cashback);
        // Page 3 is the cashback tab's page; its btnRedeem opens the redeem activity.
        page(home, 3).findViewById(R.id.btnRedeem).performClick();
        Activity redeem = Host.settle();
        assertTrue(String.valueOf(redeem), redeem instanceof CashbackRedeemActivity);
        // The redeem screen's own btnRedeem brings up the confirmation dialog.
        redeem.findViewById(R.id.btnRedeem).performClick();
        Host.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // coins drops to 1.0 only after the confirm dialog has opened, so the amount already asked
        // for exceeds what the backend now holds and the backend refuses it.
        unnamed.DatabaseRepo.INSTANCE.write("usersEncrypted/" + uid + "/coins", 1.0);
        confirm.findViewById(R.id.btnConfirm).performClick();
        Host.settle();
        // getLatestDialog now returns the failure dialog, which opened after the confirm dialog.
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(HomeTest.texts(failure.getWindow().getDecorView()).contains("Contactar Soporte"));
        failure.findViewById(R.id.btnSupport).performClick();
        return redeem;
    }

    @Test
    public void refusedWithdrawalOffersTheCountrySupportEmail() throws Exception {
        // The support tap starts a chooser, and the mail intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(contactSupportAfterRefusal(HomeTest.MARIA, "5512345678")).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"mx@superpuntos.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void withTheEmailChannelOffSupportOpensWhatsAppElseTheDialler() throws Exception {
        // The seed's US channels: email off, WhatsApp and phone on.
        String coins = "usersEncrypted/" + HomeTest.JOHN + "/coins";
        // With both on, WhatsApp wins over the phone: a view intent to the chat link starts.
        Intent chat = shadowOf(contactSupportAfterRefusal(HomeTest.JOHN, "5551234567", coins, 12.0)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/15550000001", chat.getDataString());

        // Turning off the US WhatsApp channel leaves the phone channel, so a dial intent starts
        // instead.
        Intent dial = shadowOf(contactSupportAfterRefusal(HomeTest.JOHN, "5551234567", coins, 12.0,
                "admin/supportChannels/countries/US/whatsapp/enabled", false)).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550000000", dial.getDataString());
    }

    private static SupportChannelsConfig fetch(String countryNameCode) {
        Constants.USER.setCountryNameCode(countryNameCode);
        // One-element arrays let the anonymous callback set values that fetch reads after settle.
        SupportChannelsConfig[] got = {null};
        boolean[] answered = {false};
        AppUtils.fetchSupportChannels(new SupportChannelsCallback() {
            @Override
            public void onResult(SupportChannelsConfig config) {
                got[0] = config;
                answered[0] = true;
            }

            @Override
            public void onError(String message) {
                // onError leaves got[0] null, so fetch returns null for a failed lookup.
                answered[0] = true;
            }
        });
        // Settling runs the callback-based read, so answered is true by the time of the assertion.
        Host.settle();
        assertTrue(answered[0]);
        return got[0];
    }

    @Test
    public void countryConfigElseDefaultDecidesWhichChannelsAreAvailable() throws Exception {
        signIn(HomeTest.CARLOS, "3001234567");
        // "mx" in lower case still reaches Mexico's entry: email on, WhatsApp off, and its own
        // phone number.
        SupportChannelsConfig mexico = fetch("mx");
        assertTrue(AppUtils.isChannelAvailable(mexico.getEmail(), true));
        assertTrue(AppUtils.isChannelAvailable(mexico.getWhatsapp(), false));
        assertEquals("+525500000000", mexico.getPhone().getPhoneNumber());

        // Colombia's email address comes from the default entry, as the later write to
        // admin/supportChannels/default/email proves.
        SupportChannelsConfig colombia = fetch("CO");
        assertEquals("soporte@superpuntos.example", colombia.getEmail().getAddress());
        assertFalse(AppUtils.isChannelAvailable(colombia.getPhone(), false));
        // An enabled channel without its address or number is not offered either.
        unnamed.DatabaseRepo.INSTANCE.write("admin/supportChannels/default/email", Map.of("enabled", true));
        // Once the default email is enabled but has no address, CO's email is judged unavailable.
        assertFalse(AppUtils.isChannelAvailable(fetch("CO").getEmail(), true));
        // An empty country code ends in onError, so fetch returns null.
        assertNull(fetch(""));
    }
}
