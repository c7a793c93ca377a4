package compat;

import base.HostActivity;

/** Base of the splash and main screens. */
public class CompatActivity extends HostActivity {
}
