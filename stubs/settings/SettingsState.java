/* Stand-in for the Mobile Ads initialization status; the stand-in SDK has nothing to report. */
package settings;

public final class SettingsState {
}
