/*
 * Stand-in for the launched host program, which is not rebuilt here. Like the real one on start,
 * it takes its own class loader for a URLClassLoader, then prints that loader's URLs on one line
 * and the arguments it got on the next.
 */
package net.minecraft.launchwrapper;

import java.net.URLClassLoader;
import java.util.Arrays;

public class Launch {

    public static void main(String[] args) {
        // This cast fails on Java 9 and later unless the class came through a URLClassLoader.
        URLClassLoader loader = (URLClassLoader) Launch.class.getClassLoader();
        System.out.println(Arrays.toString(loader.getURLs()));
        System.out.println(Arrays.toString(args));
    }
}
