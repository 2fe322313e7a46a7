/*
 * Opens the phone dialer or a WhatsApp chat for a number. It starts the intent from the
 * application context, with FLAG_ACTIVITY_NEW_TASK, because no activity is passed in. A null or
 * empty number, or any exception while starting the intent, shows the no-phone toast instead.
 */
package com.daldanex.daldanex.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;

public final class CallUtils {

    private CallUtils() {
    }

    public static void callNumber(String phoneNumber) {

        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            try {

                // Removes every space, not only those at the ends; for example " 010 123 " becomes
                // "010123".
                String phone = phoneNumber.trim().replaceAll(" ", "");

                Intent dialIntent = new Intent(Intent.ACTION_DIAL);

                // Required because the context is the application, not an activity.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                dialIntent.setData(Uri.parse("tel:" + phone));

                Context context = DaldaNexApp.getComponent().getContext();

                context.startActivity(dialIntent);

            } catch (Exception e) {

                ToastUtils.showToast(R.string.error_no_phone);
                Log.d("Calling a Phone Number", "Call failed" + e.getMessage());
            }
        } else {

            ToastUtils.showToast(R.string.error_no_phone);
        }
    }

    public static void openWhatsApp(String phoneNumber) {

        if (phoneNumber != null && !phoneNumber.isEmpty())
            try {

                String whatsAppNumber;

                String trimmedNumber = phoneNumber.replaceAll(" ", "");

                // A plus becomes 00 so the prefix check below can catch it. For example, "+20 10"
                // becomes "002010", matches 002 and yields "2010", while "010" gets the prefix
                // added and also gives "2010".
                String replacedNumber = trimmedNumber.replace("+", "00");

                // Build the number with a leading "2" country prefix for the WhatsApp jid

                if (replacedNumber.startsWith("002"))
                    whatsAppNumber = "2" + replacedNumber.replaceFirst("002", "");
                else if (replacedNumber.startsWith("+2")) {
                    whatsAppNumber = "2" + replacedNumber.replaceFirst("/+", "");
                } else
                    whatsAppNumber = "2" + replacedNumber;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                // The component, action and package all point at WhatsApp; if it is not installed,
                // startActivity throws and the catch shows the toast.
                intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                intent.setAction(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // The jid extra names the chat to open and is built as the number plus the
                // s.whatsapp.net suffix.
                intent.putExtra("jid", whatsAppNumber + "@s.whatsapp.net");
                intent.setPackage("com.whatsapp");

                Context context = DaldaNexApp.getComponent().getContext();

                context.startActivity(intent);

            } catch (Exception e) {

                ToastUtils.showToast(R.string.error_no_phone);

            }
        else ToastUtils.showToast(R.string.error_no_phone);


    }
}
