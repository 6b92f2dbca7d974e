package android.support.v7.app;

/**
 * Stand-in for appcompat-v7's ActionBar (not served here): the calls the app makes, handed on to
 * the platform's action bar.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
