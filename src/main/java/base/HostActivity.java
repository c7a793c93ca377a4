package base;

import androidx.appcompat.app.AppCompatActivity;

/** The one activity base of the app's screens. */
public class HostActivity extends AppCompatActivity {
}
