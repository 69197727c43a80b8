package com.dorberex.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command: boots the game and plays the script named by -Dscript, one action a line
 * (tap X Y, hold X Y N, frames N, back, pause, resume, shot NAME). Without a script it writes one
 * shot, target/shots/start.png. The default test run leaves it out; -Dtest=Play runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        GameDriver driver = new GameDriver();
        String script = System.getProperty("script", "");
        if (script.isEmpty()) {
            System.out.println("shot start -> " + driver.shot("start"));
            return;
        }
        for (String line : Files.readAllLines(Paths.get(script))) {
            if (line.trim().isEmpty() || line.trim().startsWith("#"))
                continue;
            System.out.println(line);
            driver.run(line);
        }
    }
}
