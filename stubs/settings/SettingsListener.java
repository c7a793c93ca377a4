/* Stand-in for the Mobile Ads initialization listener: told once initialization completes. */
package settings;

public interface SettingsListener {
    void apply(SettingsState settings);
}
