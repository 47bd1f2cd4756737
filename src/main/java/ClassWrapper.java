/*
 * Loads a named class from a colon-separated classpath through a fresh URLClassLoader, then
 * invokes that class's static main with the remaining arguments. The first two arguments are
 * consumed and everything after them is passed through in order.
 */
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// ClassWrapper helper for the LaunchWrapper.
// ClassWrapper arguments: the classpath, the main class, then the program arguments.
public class ClassWrapper {

    public static void main(String[] args) throws MalformedURLException, ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        System.out.println("ClassWrapper v1.0, helper for launching Minecraft LaunchWrapper on Java 10.");

        // Arguments
        String originalClassPath = args[0];
        String mainClass = args[1];
        List<String> realArgs = new ArrayList<>(Arrays.asList(args));
        // Drop the classpath and the main class; the list shifts after each removal.
        realArgs.remove(0);
        realArgs.remove(0);

        // Class Loading
        List<URL> realClassPath = new ArrayList<>();
        String[] newClasspath = originalClassPath.split(":");
        // Convert classpath to URLs as URLClassLoader only accepts URLs.
        for (int i = 0; i < newClasspath.length; i++) {
            String path = newClasspath[i];
            // Empty segments, such as those from "a::b" or a trailing colon, are skipped.
            if (!path.isEmpty()) {
                realClassPath.add(new File(path).toURI().toURL());
            }
        }
        // The system class loader is the parent, so by default it is asked first for each class.
        Class<?> clazz = new URLClassLoader(realClassPath.toArray(new URL[0]), ClassLoader.getSystemClassLoader()).loadClass(mainClass);
        Class<?> stringArrayClass;
        try {
            stringArrayClass = Class.forName("[Ljava.lang.String;");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // getDeclaredMethod only finds a main declared in that class itself.
        Method mainMethod = clazz.getDeclaredMethod("main", stringArrayClass);
        // The receiver is null because main is static; wrapping the array in Object[] passes it as
        // one argument instead of spreading it.
        mainMethod.invoke(null, new Object[]{realArgs.toArray(new String[0])});
    }
}
