/*
 * Plays one asset track on a MediaPlayer that the constructor loads and prepares synchronously.
 * isPrepared tracks whether the player may start: stop clears it and play prepares again before
 * starting, which is what lets a stopped track be replayed.
 */
package com.droidgame.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import com.droidgame.framework.Music;

import java.io.IOException;

/**
 * A music track from the app's assets on a MediaPlayer.
 */
public class AndroidMusic implements Music {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean isPrepared;

    public AndroidMusic(AssetManager assets, String fileName) {
        // The descriptor points into the package file, so its offset and length mark where the
        // track lies within it.
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());
            mediaPlayer.prepare();
            isPrepared = true;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
    }

    @Override
    public void play() {
        // A track already playing is left as it is rather than started over.
        if (mediaPlayer.isPlaying())
            return;
        try {
            // A stopped player has to be prepared again before it can start.
            if (!isPrepared) {
                mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't play music", e);
        }
    }

    @Override
    public void stop() {
        // Only a playing player is stopped, so a track that was never started keeps isPrepared and
        // can start without preparing again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isPrepared = false;
        }
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }
}
