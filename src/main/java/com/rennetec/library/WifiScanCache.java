/*
 * Keeps in memory, per visit, the strongest Wi-Fi scan results seen: a visit key maps to a map
 * from BSSID to a bounded list of cloned results. addAccessPoint creates the nested containers on
 * demand, and insertAccessPoint caps each list at SdkConfig's maximum, replacing the weakest entry
 * when a stronger one arrives. getApList flattens all lists of a visit into one new list, and
 * clearVisit empties a visit. The shared instance is created lazily and can be swapped with
 * setInstance; none of the methods synchronize.
 */
package com.rennetec.library;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WifiScanCache {
  private HashMap<String,HashMap<String,ArrayList<WifiScanResult>>> scans;
  private static WifiScanCache instance;

  public WifiScanCache() {
    scans = new HashMap<String,HashMap<String,ArrayList<WifiScanResult>>>();
    Log.i("ProximitySDK", "Area Scan: SWWifiScanCache() new cache");
  }

  public static WifiScanCache getInstance() {
    if (instance == null ) {
      instance = new WifiScanCache();
    }
    return instance;
  }

  protected static void setInstance(WifiScanCache newInstance) {
    instance = newInstance;
  }

  /**
   * Inserts a clone of the result. When the list is full, the lowest signal is found (the first
   * one on ties) and replaced only if the new signal is strictly higher. For example, with a
   * maximum of 2 and signals [-70,-50], a new -60 gives [-60,-50], while a new -80 is dropped. A
   * clone failure is logged and nothing is inserted.
   */
  private void insertAccessPoint(ArrayList<WifiScanResult> apList, WifiScanResult accessPoint) {
    try {
      WifiScanResult newAp = (WifiScanResult) accessPoint.clone();
      if (apList.size() < SdkConfig.getInstance().getMaxAccessPoints()) {
        // there is room in this list so become an AP in it
        apList.add(newAp);
      } else {
        // find the lowest signal in the list and replace him
        int idxLowest = 0;
        int lowest = Integer.MAX_VALUE;
        int i = 0;
        for (WifiScanResult ap : apList) {
          if (ap.getSignal() < lowest) {
            lowest = ap.getSignal();
            idxLowest = i;
          }
          ++i;
        }
        if (newAp.getSignal() > lowest)
          apList.set(idxLowest, newAp);
      }
    } catch(CloneNotSupportedException e) {
      Log.i("ProximitySDK", "Area Scan: addAccessPointToList failed to copy ap " + e.getLocalizedMessage());
    }
  }

  /**
   * Returns a new list that holds the cached result objects themselves; an unknown visit yields an
   * empty list. The order follows HashMap iteration, so it is unspecified.
   */
  public ArrayList<WifiScanResult> getApList(String visitKey) {
    Log.i("ProximitySDK", "Area Scan: getApList " + visitKey);
    ArrayList<WifiScanResult> apList = new ArrayList<WifiScanResult>();
    HashMap<String, ArrayList<WifiScanResult>> apHash = scans.get(visitKey);
    if (apHash != null) {
      Iterator<Map.Entry<String, ArrayList<WifiScanResult>>> it = apHash.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, ArrayList<WifiScanResult>> pair = it.next();
        ArrayList<WifiScanResult> copyList = pair.getValue();
        for (WifiScanResult ap : copyList) {
          Log.i("ProximitySDK", "Area Scan: getApList " + visitKey + " returning accessPoint " + ap.getBssid() + ":" + ap.getSsid() + ":" + ap.getFrequency());
          apList.add(ap);
        }
      }
    } else {
      Log.i("ProximitySDK", "Area Scan: getApList " + visitKey + " apHash is null.");
    }
    return apList;
  }

  /**
   * Results are grouped by BSSID, so each one competes only with earlier results from the same
   * BSSID for that list's cap. The two puts at the end are what store newly created containers;
   * for existing containers they reassign the same objects.
   */
  public void addAccessPoint(String visitKey, WifiScanResult accessPoint) {
    HashMap<String,ArrayList<WifiScanResult>> apHash = scans.get(visitKey);
    if (apHash == null)
      apHash = new HashMap<String,ArrayList<WifiScanResult>>();

    ArrayList<WifiScanResult> apList = apHash.get(accessPoint.getBssid());
    if (apList == null)
      apList = new ArrayList<WifiScanResult>();

    insertAccessPoint(apList, accessPoint);
    if (SdkConfig.debug && SdkConfig.logLevel >= 2) {
      Log.i("ProximitySDK", "Area Scan: adding access point " + accessPoint.getBssid() + " to visit " + visitKey);
    }
    apHash.put(accessPoint.getBssid(), apList);
    scans.put(visitKey, apHash);
  }

  /**
   * Leaves the visit key mapped to an empty map, so getApList then returns an empty list without
   * taking its null branch.
   */
  public void clearVisit(String visitKey) {
    HashMap<String, ArrayList<WifiScanResult>> apHash = scans.get(visitKey);
    if (apHash != null) {
      apHash.clear();
    }
  }
}
