package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat-v7's AlertDialog (not served here): its Builder hands on to the
 * platform's AlertDialog.Builder.
 */
public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        /**
         * Returns the platform's AlertDialog, whereas appcompat's Builder.show returns appcompat's
         * own AlertDialog.
         */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
