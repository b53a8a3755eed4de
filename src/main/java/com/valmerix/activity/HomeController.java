package com.valmerix.activity;

/** HomeActivity keeps one in homeController; it names no member of its own. */
public interface HomeController {
}
