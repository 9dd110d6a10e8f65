package com.telritra.android.repository;

import java.io.IOException;

/**
 * Reads a scene file of a course folder and builds its scene: readFile gives the file's text,
 * loadScene the scene (resource paths resolved against the folder).
 *
 * @param <T> the scene built
 * @param <D> the folder the scene's resources live in
 * @param <F> the scene file
 * @param <S> the scene file's text
 */
public interface SceneLoader<T, D, F, S> {

    S readFile(F path) throws IOException;

    T loadScene(D dir, F path) throws IOException;
}
