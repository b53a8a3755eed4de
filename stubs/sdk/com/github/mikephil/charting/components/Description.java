// Stand-in for MPAndroidChart's Description: keeps its settings, draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
