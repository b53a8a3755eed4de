package com.valmerix.activity;

/** HomeActivity keeps one in homeListener; it names no member of its own. */
public interface HomeListener {
}
