// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the description text of a chart. The app turns it off, and this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
