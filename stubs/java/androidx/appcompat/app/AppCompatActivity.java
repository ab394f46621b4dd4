// Stand-in for androidx.appcompat.app.AppCompatActivity (AAR appcompat).
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

/** The AppCompat activity: here a ComponentActivity with the platform's own theme handling. */
public class AppCompatActivity extends ComponentActivity {
}
