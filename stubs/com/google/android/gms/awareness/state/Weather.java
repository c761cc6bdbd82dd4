// Stand-in for Google Awareness API (com.google.android.gms.awareness.state.Weather): the weather
// reading's shape (the stand-in never has one: weather needs Google's servers).
package com.google.android.gms.awareness.state;

public interface Weather {
    int FAHRENHEIT = 1;
    int CELSIUS = 2;

    int[] getConditions();

    float getTemperature(int temperatureUnit);

    int getHumidity();
}
