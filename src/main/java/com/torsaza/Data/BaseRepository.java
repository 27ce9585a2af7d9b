package com.torsaza.Data;

/**
 * Base of the app's repositories.
 */
public abstract class BaseRepository {
}
