// Stands in for Firebase Instance ID (firebase-iid), the token service the served FirebaseMessaging asks first for its
// registration token (FirebaseInstanceIdInternal). The real service needs Google Play services and the FCM backend;
// this one gives a token of this install, made once and kept in the app's preferences, with no network.
package com.google.firebase.iid;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Registrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new InstanceToken(c.get(Context.class)))
                .build());
    }

    /** The install's token: read from the preferences, or made and stored on first use. */
    static final class InstanceToken implements FirebaseInstanceIdInternal {
        final Context context;
        String token;

        InstanceToken(Context context) {
            this.context = context;
        }

        @Override
        public synchronized String getToken() {
            if (token == null) {
                android.content.SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
                token = prefs.getString("token", null);
                if (token == null) prefs.edit().putString("token", token = UUID.randomUUID().toString()).apply();
            }
            return token;
        }

        @Override
        public String getId() {
            return getToken();
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        /**
         * The token stays stored and cached here, so getToken keeps returning it, while
         * firebase-iid's deleteToken removes it.
         */
        @Override
        public void deleteToken(String senderId, String scope) {
        }

        /**
         * The listener is dropped and never told of a new token.
         */
        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
