package base;

/** Base of the wallpaper screens. */
public class BaseActivity extends HostActivity {
}
