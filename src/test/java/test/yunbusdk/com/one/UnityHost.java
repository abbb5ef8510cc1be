/*
 * Launches MainActivity under Robolectric, then replays game calls read line by line from the file
 * named by the calls system property. Each line is matched to a public method by name and argument
 * count, its text arguments are converted to the parameter types, and the method is invoked
 * reflectively. After each call the line and any return value are printed, followed by the newest
 * toast, if a new one appeared. Once all lines have run, the activity is paused, stopped and
 * destroyed, so the SDK's teardown calls also reach the output.
 */
package test.yunbusdk.com.one;

import android.content.Context;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The example host: plays Unity's part. Starts MainActivity as Android does, then makes the game's calls
 * from the file named by -Dcalls, one a line: the method name and its arguments separated by '|'.
 * Run: mvn -q test -Dtest=UnityHost -Dcalls=calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    /**
     * The number of toasts already printed, so printToast reports only toasts shown since the last
     * check.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        // Sends the SDK and game log lines to standard output, so they appear between the "> "
        // lines of the calls that caused them.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Prints the toast raised during launch, before any call is made.
        printToast();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) continue;
            // A limit of -1 keeps trailing empty fields, so "ShowToast|" passes one empty string
            // argument instead of none.
            String[] parts = line.split("\\|", -1);
            // Only the name and the argument count are matched, so among overloads with equal
            // counts, whichever getMethods lists first is used.
            Method method = find(parts[0], parts.length - 1);
            if (method == null) {
                System.out.println("> " + line + ": MainActivity has no method " + parts[0] + " with " + (parts.length - 1) + " arguments");
                continue;
            }
            Object[] values = new Object[parts.length - 1];
            for (int i = 0; i < values.length; i++) {
                values[i] = convert(parts[i + 1], method.getParameterTypes()[i], activity);
            }
            Object result = method.invoke(activity, values);
            System.out.println("> " + line + (method.getReturnType() == void.class ? "" : " = " + result));
            printToast();
        }
        controller.pause().stop().destroy();
    }

    /**
     * getMethods also returns public methods inherited from Activity, so those names can be called
     * too.
     */
    private static Method find(String name, int count) {
        return Arrays.stream(MainActivity.class.getMethods())
                .filter(m -> m.getName().equals(name) && m.getParameterCount() == count).findFirst().orElse(null);
    }

    /**
     * Map text has the form "k=v,k2=v2". A pair without "=" gets an empty value, and the limit of
     * 2 keeps any further "=" inside the value; for example, "from=menu,x" becomes {from=menu,
     * x=}.
     */
    private static Object convert(String arg, Class<?> type, Context context) {
        if (type == int.class) return Integer.parseInt(arg);
        if (type == long.class) return Long.parseLong(arg);
        if (type == double.class) return Double.parseDouble(arg);
        if (type == boolean.class) return Boolean.parseBoolean(arg);
        if (type == Context.class) return context;
        if (type != Map.class) return arg;
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : arg.split(",")) {
            String[] keyValue = pair.split("=", 2);
            map.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        return map;
    }

    /**
     * If one call shows several toasts, only the latest text is printed, but the count still
     * advances past all of them.
     */
    private void printToast() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
