import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassWrapperTest {

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Test
    public void launchesTheStandInThroughAUrlClassLoaderWithItsArguments() throws Exception {
        File dir = temporaryFolder.getRoot();
        // A status of 0 means compiling succeeded; the stub path is relative, so the test must run
        // from the project root.
        int status = ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-d", dir.getPath(), "stubs/net/minecraft/launchwrapper/Launch.java");
        assertEquals(0, status);

        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        PrintStream originalOut = System.out;
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            // The empty entries around the folder must not stop loading, and "two words" must stay
            // one argument.
            ClassWrapper.main(new String[]{ "::" + dir + ":", "net.minecraft.launchwrapper.Launch", "--first", "two words", "last" });
        } finally {
            System.setOut(originalOut);
        }

        String[] lines = captured.toString("UTF-8").split("\\R");
        assertTrue(lines[1], lines[1].contains(dir.toURI().toURL().toString()));
        assertEquals("[--first, two words, last]", lines[2]);
    }

    @Test(expected = ClassNotFoundException.class)
    public void mainClassOnNoClasspathIsNotFound() throws Exception {
        ClassWrapper.main(new String[]{ "", "NoSuchMainClass" });
    }
}
