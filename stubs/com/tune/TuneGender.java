// Stand-in for the TUNE attribution SDK (com.tune.TuneGender).
package com.tune;

public enum TuneGender {
    MALE, FEMALE, UNKNOWN
}
