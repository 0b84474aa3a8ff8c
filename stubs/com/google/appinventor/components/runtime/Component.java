// Stand-in for App Inventor's Component: the marker of everything a screen holds, the screen included.
package com.google.appinventor.components.runtime;

public interface Component {
}
