/*
 * Interprets reader records from the server and converts between server, database and response
 * models for the BLE unlocking flow. The reader-kind predicates test bit fields of the integer
 * returned by getReaderType, and isTelmetia2Lock builds on isOfflineTypeLock. Key selection looks
 * for today's BLE key in a reader's valid-key list and caches the chosen date and key on the
 * reader; if there is none, it falls back to the last key in the list, which is the latest once
 * sortReaderKeysInDateOrder has run. The elevator helpers convert network details into database
 * rows and back, and getElevatorBuildings joins stored buildings with their floors, keeping only
 * buildings that have a module 73 subscription.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDefaultFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneBuildingInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneFloorInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneBuildingInfo;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneFloorDescription;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneFloorInfo;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneInfo;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds only static helpers and keeps no state of its own. Besides the arguments, the only things
 * read are the default building id from KSAppPreference, plus log output through KSLogger.
 */
public class KSBLEServiceHelper {

    /**
     * These functions check for a specific property, when reader's "baseReaderType" is converted into a binary number.
     * @param readerInfo - Reader's information object
     * @return
     */

    public static boolean isApartmentReader(KSReaderNetworkData readerInfo) {
        // The Integer is unboxed for the bit test, so a reader whose type is null throws
        // NullPointerException here and in every predicate below. Only bit 0x4000000 is checked,
        // so this can be true together with any of the kind checks.
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x4000000) == 0x4000000)
            return true;

        return false;
    }

    /**
     * Many predicates read one field: mask 0x1e0 keeps bits 5 to 8, and each kind compares it to a
     * different value, so at most one of them holds for a reader. Here the field must be 32. For
     * example, type 0x23 masks to 0x20 = 32 and matches, while 0x60 masks to 96, which is a
     * perimeter reader instead.
     */
    public static boolean isElevatorReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 32)
            return true;

        return false;
    }

    /**
     * Field value 160 (0xA0). For example, type 0x4A0 & 0x1e0 = 0xA0, so it matches.
     */
    public static boolean isGarageEntryReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 160)
            return true;

        return false;
    }

    /**
     * Field value 320 (0x140) in the 0x1e0 field.
     */
    public static boolean isGarageEntryReaderWithLoop(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 320)
            return true;

        return false;
    }

    /**
     * Field value 192 (0xC0) in the 0x1e0 field.
     */
    public static boolean isGarageExitReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 192)
            return true;

        return false;
    }

    /**
     * Field value 352 (0x160) in the 0x1e0 field.
     */
    public static boolean isGarageExitReaderWithLoop(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 352)
            return true;

        return false;
    }

    /**
     * The test is inverted: the result is true when bit 0x80000 is clear. Any reader with that bit
     * set counts as BLE, including every type that passes isOfflineTypeLock.
     */
    public static boolean isNonBLEReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x80000) == 0x80000)
            return false;

        return true;
    }

    /**
     * Checks the single flag bit 0x800, independent of the 0x1e0 field.
     */
    public static boolean isLEQReader(KSReaderNetworkData readerInfo) {

        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x800) == 0x800)
            return true;

        return false;
    }

    /**
     * Checks the single flag bit 0x2000000. It is one of the three bits isOfflineTypeLock needs,
     * so a reader can pass this check and still fail that one.
     */
    public static boolean isOfflineReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x2000000) == 0x2000000)
            return true;

        return false;
    }

    /**
     * Field value 128 (0x80) in the 0x1e0 field.
     */
    public static boolean isOccupancyReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 128)
            return true;

        return false;
    }

    /**
     * Three conditions must hold: bit 8 set, the 0x1e0 field equal to 32 (the same value
     * isElevatorReader tests), and bit 0x200 clear.
     */
    public static boolean isTypeCIElevatorCarReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 8) == 8
                &&
                ((readerType & 0x1e0) == 32)) {

            // Masking with 0x600 and then 0x200 leaves only bit 0x200, so the switch returns true
            // just when that bit is 0. For example, type 0x28 passes and 0x228 does not.
            switch (readerType & 0x600 & 0x200) {
                case 0:
                    return true;
            }
        }
        return false;
    }

    /**
     * Same test as the elevator-car case, but the 0x1e0 field may be anything other than 32,
     * including 0. Among bit-8 readers outside field 32, this and
     * isDestinationDispatchHallwayReader split on bit 0x200, so exactly one of them is true.
     */
    public static boolean isTypeCIHallwayReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 8) == 8
                &&
                (readerType & 0x1e0) != 32) {

            // As above, the combined mask reduces to bit 0x200, and 0 means a hallway reader.
            switch (readerType & 0x600 & 0x200) {
                case 0:
                    return true;
            }
        }
        return false;
    }

    /**
     * The complement of isTypeCIHallwayReader among bit-8 readers whose field is not 32: true when
     * bit 0x200 is set. For example, type 0x208 has field 0 and masks to 512.
     */
    public static boolean isDestinationDispatchHallwayReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 8) == 8
                &&
                (readerType & 0x1e0) != 32) {

            switch (readerType & 0x200 & 0x600) {
                case 512:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Field value 96 (0x60) in the 0x1e0 field.
     */
    public static boolean isPerimeterReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 96)
            return true;

        return false;
    }

    /**
     * Field value 64 (0x40) in the 0x1e0 field.
     */
    public static boolean isInteriorReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 64)
            return true;

        return false;
    }

    /**
     * Field value 224 (0xE0) in the 0x1e0 field.
     */
    public static boolean isTurnsTileReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 224)
            return true;

        return false;
    }

    /**
     * Field value 384 (0x180) in the 0x1e0 field.
     */
    public static boolean isWiredBeaconReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 384)
            return true;

        return false;
    }

    /**
     * Field value 416 (0x1A0) in the 0x1e0 field.
     */
    public static boolean isAutomaticReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 416)
            return true;

        return false;
    }

    /**
     * Field value 288 (0x120) in the 0x1e0 field.
     */
    public static boolean isStairwayReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 288)
            return true;

        return false;
    }

    /**
     * Field value 256 (0x100) in the 0x1e0 field.
     */
    public static boolean isBathroomReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x1e0) == 256)
            return true;

        return false;
    }

    /**
     * Checks the single flag bit 0x40000, outside the 0x1e0 field.
     */
    public static boolean isWirelessReader(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();

        if ((readerType & 0x40000) == 0x40000)
            return true;

        return false;
    }


    /**
     * Check if the given Lock is Telmetia 2 type Lock
     * @param readerInfo
     * @return true if the given Lock is Telmetia 2 Lock
     */
    public static boolean isTelmetia2Lock(KSReaderNetworkData readerInfo) {

        // Stays false unless the reader passes isOfflineTypeLock and its lock type is one of three
        // strings, compared by exact, case-sensitive equals. A null or blank lock type gives false
        // rather than an exception.
        boolean isTelmetiaLock = false;
        if (KSBLEServiceHelper.isOfflineTypeLock(readerInfo)) {

            // Offline Lock - Hence it has a lock type.
            String lockType = readerInfo.getLockType();

            if (lockType != null && !lockType.trim().isEmpty()) {
                // Check for Telmetia 2 Lock Type
                if (lockType.equals("BE367B") ||
                        lockType.equals("BE467B") ||
                        lockType.equals("OEMB")) {

                    isTelmetiaLock = true;
                }
            }
        }
        return isTelmetiaLock;
    }

    public static boolean isOfflineTypeLock(KSReaderNetworkData readerInfo) {
        Integer readerType = readerInfo.getReaderType();
        // All three bits of 0x2180000 must be set: 0x2000000 (the isOfflineReader bit), 0x100000,
        // and 0x80000 (the bit that makes isNonBLEReader false). For example, 0x2080000 lacks
        // 0x100000 and fails.
        return (readerType & 0x2180000) == 0x2180000;
    }

    /*
    * Choose the most appropriate Reader and Lock out of several reader + Lock combinations
    * advertising on the BLE
    * */
    public static KSBLEDevice selectReaderInfoFromList(ArrayList<KSBLEDevice> readerInfoList) {
        // Sort the KSBLEDevice in ascending order...
        Collections.sort(readerInfoList);
        // get device with highest RSSI(strongest signal).
        KSBLEDevice deviceWithHighestRSSI = readerInfoList.get(0);

        // Both sorts reorder the caller's list in place, and each pick is whatever its ordering
        // puts at index 0, so an empty list throws IndexOutOfBoundsException at the first get. The
        // counter pick wins when its RSSI plus 5 exceeds the other's. With -60 and -63, -63 + 5 =
        // -58 > -60, so the counter device is returned; with -60 and -66, -61 is not above -60, so
        // the RSSI pick is returned. If both picks are the same device, the condition holds and
        // that device is returned.
        Collections.sort(readerInfoList, new KSBLEDevice.KSScannedReaderCounterComparator());
        // get device with highest counter.
        KSBLEDevice deviceWithHighestCounter = readerInfoList.get(0);

        // return device with highest counter if its RSSI is less than 5 below the highest RSSI, or else device with highest RSSI
        return (deviceWithHighestCounter.getRssi() + 5 > deviceWithHighestRSSI.getRssi()) ?
                deviceWithHighestCounter : deviceWithHighestRSSI;
    }

    /**
     * Extracts the valid key from reader's information.
     * @param readerInfo
     * @return
     */
    public static String getBLEKeyFromAPIReaderInfo(KSReaderNetworkData readerInfo) {

        // Stays null when readerInfo is null. Otherwise the result is the cached key for today,
        // else today's key from the list, else the last key in the list, else null when the list
        // is empty.
        String userBLEKey = null;
        boolean isReaderInfoSavedForToday = false;
        boolean isReaderValidKeyDate;

        if (readerInfo != null) {
            // If the preference valid date is today's date then use the
            // key that is specified there. If preference valid date
            // is empty then one of the valid key needs to be assigned.
            if (readerInfo.getReaderValidKeyDate() != null) {

                String validDatePref = readerInfo.getReaderValidKeyDate();
                // A cached date that is non-null but empty counts as not today, so the list is
                // searched.
                if (!TextUtils.isEmpty(validDatePref)) {
                    Date date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
                    // Today is formatted with dd/MM/yyyy, the same pattern used when caching a key
                    // below, so a plain string comparison detects a key already cached today.
                    isReaderValidKeyDate = (new SimpleDateFormat("dd/MM/yyyy"))
                            .format(date)
                            .equals(validDatePref);
                } else {
                    isReaderValidKeyDate = false;
                }

                isReaderInfoSavedForToday = isReaderValidKeyDate;
                if (isReaderInfoSavedForToday) {
                    // A cached date of today with an empty key falls through to the list search
                    // instead of returning an empty string.
                    if (!TextUtils.isEmpty(readerInfo.getReaderValidKey())) {
                        // Today's key is saved
                        return readerInfo.getReaderValidKey();
                    }
                }
            }

            KSValidKeyNetworkData selectedKeyObj = null;

            // Key dates are parsed with this pattern. A date in a different layout throws
            // ParseException, which is logged, and that key is skipped.
            SimpleDateFormat sdfReaderKeyDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            List<KSValidKeyNetworkData> totalKeys = readerInfo.getValidKeys();

            // The valid-key list must be non-null, since the loop iterates it directly.
            for (KSValidKeyNetworkData keyObj : totalKeys) {
                Date date = null;

                try {
                    date = sdfReaderKeyDate.parse(keyObj.getValidDate());
                } catch (ParseException e) {
                    KSLogger.e(null, "com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper", "Error in parsing date instance");
                    // Move on to next key and ignore this current key
                    continue;
                }

                if (date == null) {
                    //Ignore current key and proceed.
                    continue;
                }

                // Create calender for current date.
                Calendar currentDayCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                currentDayCal.setTime(currentDayCal.getTime());

                // Create calender for valid key date.
                Calendar validKeyDateCal = Calendar.getInstance();
                // Only day, month and year are compared below, so a key dated today matches
                // whatever hour it carries.
                validKeyDateCal.setTime(date);

                // Compare the dates
                boolean isAValidKey = ((currentDayCal.get(Calendar.DAY_OF_MONTH) == validKeyDateCal.get(Calendar.DAY_OF_MONTH)) &&
                        (currentDayCal.get(Calendar.MONTH) == validKeyDateCal.get(Calendar.MONTH)) &&
                        (currentDayCal.get(Calendar.YEAR) == validKeyDateCal.get(Calendar.YEAR)));

                // A key for today is found...
                if (isAValidKey) {
                    // The first matching key wins. Its date and key are written back to
                    // readerInfo, so the next call on the same object returns them from the cache
                    // branch without scanning.
                    selectedKeyObj = keyObj;
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper", "Assigning today's BLE key to reader instance");
                    readerInfo.setReaderValidKeyDate(new SimpleDateFormat("dd/MM/yyyy").format(date));
                    readerInfo.setReaderValidKey(selectedKeyObj.getBleKey());
                    break;
                }
            }

            // Get userBLEKey
            userBLEKey = (selectedKeyObj != null) ? selectedKeyObj.getBleKey() : null;


            // Reader Valid key does not exist for today. Use most recent key...
            if (userBLEKey == null) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper", "BLE Key does not exist for today");
                // use most recent key...
                if (totalKeys.size() > 0) {
                    // Falls back to the last element, which is the latest key only if the list is
                    // in ascending date order, as sortReaderKeysInDateOrder leaves it. With an
                    // empty list the result stays null.
                    userBLEKey = totalKeys.get(totalKeys.size() - 1).getBleKey();
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper", "BLE Key does not exist for today, using most recent key for unlocking dallanex lock");
                }
            }
        }

        return userBLEKey;
    }

    /**
     * This sorts the key in ascending date order.
     * @param totalKeys
     */
    public static void sortReaderKeysInDateOrder(List<KSValidKeyNetworkData> totalKeys) {
        // A null list is left untouched; otherwise the list is sorted in place.
        if (totalKeys != null) {
            // The Comparator is raw, so elements are cast to KSValidKeyNetworkData, and any other
            // element type throws ClassCastException. The date format belongs to this comparator
            // instance, and a new one is created on each call of the method.
            Collections.sort(totalKeys, new Comparator() {
                /**
                 * Simple Date Format object.
                 */
                public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                @Override
                public int compare(Object lhs, Object rhs) {
                    KSValidKeyNetworkData keyObj1 = (KSValidKeyNetworkData) lhs;
                    KSValidKeyNetworkData keyObj2 = (KSValidKeyNetworkData) rhs;
                    // If either date fails to parse, the exception is logged and the pair compares
                    // as -1, whichever order the two keys arrive in.
                    int returnVal = -1;
                    try {
                        Date date1 = dateFormat.parse(keyObj1.getValidDate());
                        Date date2 = dateFormat.parse(keyObj2.getValidDate());
                        returnVal = date1.compareTo(date2);
                    } catch (ParseException e) {
                        KSLogger.exception(null, "com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper", e);
                    }
                    return returnVal;
                }
            });
        }
    }


    /**
     * Assign the matching elevator building to every smart elevator reader.
     * @param readerInfoList
     */
    public static void setElevatorBuildingDataForReader(List<KSReaderNetworkData> readerInfoList,
                                                        List<KSElevatorBuilding> elevatorBuildingList) {

        // Does nothing when either list is null or empty. Only readers reporting
        // isSmartElevatorReader are updated; the others keep their current building.
        if (readerInfoList != null && readerInfoList.size() > 0) {

            if (elevatorBuildingList != null && elevatorBuildingList.size() > 0) {
                for (KSReaderNetworkData reader : readerInfoList) {
                    // Check if the elevator reader is Touchless Type
                    if (reader.isSmartElevatorReader()) {
                        // A probe holding only the reader's building id is looked up with indexOf,
                        // so the match rests on KSElevatorBuilding equality. Readers whose
                        // building is absent stay unchanged. The assigned object is the list
                        // element itself, shared by all readers of that building.
                        KSElevatorBuilding building = new KSElevatorBuilding();
                        building.setBuildingId(reader.getBuildingId());
                        int index = elevatorBuildingList.indexOf(building);
                        if (index != -1) {
                            reader.setElevatorBuilding(elevatorBuildingList.get(index));
                        }
                    }
                }
            }
        }
    }

    /**
     * Check if building module is in enable mode in readerSubsInfoList and use the information
     * to update touchLessEnabledElevatorSupportedInBuilding property in reader's object.
     * @param readerSubsInfoList
     * @param readerInfoList
     */
    public static void setTouchLessElevatorSupportedInReadersBuilding(
            List<KSReaderInstSubscriptionNetworkData> readerSubsInfoList,
            List<KSReaderNetworkData> readerInfoList) {

        // Only ever sets the flag to true; readers without a matching subscription keep whatever
        // value they had. A null or empty list on either side means no change.
        if (readerSubsInfoList != null && readerSubsInfoList.size() > 0 &&
                readerInfoList != null && readerInfoList.size() > 0) {

            for (KSReaderNetworkData readerInfo : readerInfoList) {

                for (KSReaderInstSubscriptionNetworkData readerSubscriptionInfo : readerSubsInfoList) {
                    // Building ids are compared with equals, so each subscription's building id
                    // must be non-null.
                    if (readerSubscriptionInfo.getBuildingId().equals(readerInfo.getBuildingId())) {
                        // The first subscription for the reader's building with module id 73 sets
                        // the flag and ends the inner search.
                        if (readerSubscriptionInfo.getModuleId() == 73) {
                            readerInfo.setTouchlessElevatorSupportedForBuilding(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Get the Converted List of 'KSElevatorBuildingData'
     *
     * @param elevatorDetails
     * @return
     */
    public static List<KSElevatorBuildingData> convertInElevatorBuildingData(List<KSElevatorDetailNetworkData> elevatorDetails) {

        // A HashSet drops entries that are equal under KSElevatorBuildingData equality, so
        // repeated details for one building can collapse into one row. The returned list follows
        // set iteration order, not input order. The input list must be non-null.
        Set<KSElevatorBuildingData> elevatorBuildingDataSet = new HashSet<>();

        for (KSElevatorDetailNetworkData elevatorDetailNetworkData : elevatorDetails) {

            KSElevatorBuildingData elevatorBuildingData = new KSElevatorBuildingData();
            elevatorBuildingData.setBuildingId(elevatorDetailNetworkData.getBuildingId());
            elevatorBuildingData.setBuildingNumber(elevatorDetailNetworkData.getBuildingNumber());

            // The default building id is read from preferences on every pass, and a match marks
            // that row as the default building.
            int defaultBuildId = KSAppPreference.getDefaultBuildingID();

            if (elevatorDetailNetworkData.getBuildingId() == defaultBuildId) {
                elevatorBuildingData.setDefaultBuilding(true);
            }

            elevatorBuildingDataSet.add(elevatorBuildingData);
        }
        List<KSElevatorBuildingData> elevatorBuildingDataList = new ArrayList<>(elevatorBuildingDataSet);

        return elevatorBuildingDataList;
    }

    /**
     * Get the Converted single {@link KSElevatorBuilding} from 'KSElevatorBuildingData'
     *
     * @param elevatorBuildingData
     * @return
     */
    public static KSElevatorBuilding convertInElevatorBuilding(KSElevatorBuildingData elevatorBuildingData) {
        // Copies three fields; the new building's floor list and default floor are left unset.
        KSElevatorBuilding elevatorBuilding = new KSElevatorBuilding();
        elevatorBuilding.setBuildingId(elevatorBuildingData.getBuildingId());
        elevatorBuilding.setBuildingNumber(elevatorBuildingData.getBuildingNumber());
        elevatorBuilding.setDefaultBuilding(elevatorBuildingData.isDefaultBuilding());

        return elevatorBuilding;
    }

    /**
     * Get the converted list of {@link KSElevatorFloorData}
     *
     * @param elevatorDetails
     * @param defaultFloorList
     * @return
     */
    public static List<KSElevatorFloorData> convertInElevatorFloorData
    (List<KSElevatorDetailNetworkData> elevatorDetails, List<KSDefaultFloorNetworkData> defaultFloorList) {
        List<KSElevatorFloorData> elevatorFloorDataList = new ArrayList<>();

        for (KSElevatorDetailNetworkData elevatorDetailNetworkData : elevatorDetails) {
            KSElevatorFloorData data = new KSElevatorFloorData();

            // Details without floor details are skipped, so the result can be shorter than the
            // input. The input list must be non-null.
            if (elevatorDetailNetworkData.getFloorDetails() != null) {
                data.setBuildingId(elevatorDetailNetworkData.getBuildingId());
                data.setFloorId(elevatorDetailNetworkData.getFloorDetails().getFloorId());
                data.setFloorCode(elevatorDetailNetworkData.getFloorDetails().getFloorCode());
                data.setFloorNumber(elevatorDetailNetworkData.getFloorDetails().getFloorNumber());
                data.setButtonLabel(elevatorDetailNetworkData.getFloorDetails().getButtonLabel());
                data.setElevatorType(elevatorDetailNetworkData.getFloorDetails().getElevatorType());

                // A floor is marked default when any default-floor entry has the same building id
                // and floor id. A null or empty default list marks none.
                if (defaultFloorList != null && defaultFloorList.size() > 0) {
                    for (KSDefaultFloorNetworkData dataObj : defaultFloorList) {
                        // Comparing with equals requires the floor's building id and floor id to
                        // be non-null.
                        if (data.getBuildingId().equals(dataObj.getBuildingId())) {
                            if (data.getFloorId().equals(dataObj.getFloorId())) {
                                data.setDefaultFloor(true);
                                break;
                            }
                        }
                    }
                }
                elevatorFloorDataList.add(data);
            }
        }
        return elevatorFloorDataList;
    }

    /**
     * Get the Converted single {@link KSElevatorFloor } from 'KSElevatorFloorData'
     *
     * @param elevatorFloorData
     * @return
     */
    public static KSElevatorFloor convertInElevatorFloor(KSElevatorFloorData elevatorFloorData) {
        // Copies five fields; building id and elevator type are not carried onto the response
        // floor.
        KSElevatorFloor elevatorFloor = new KSElevatorFloor();
        elevatorFloor.setFloorId(elevatorFloorData.getFloorId());
        elevatorFloor.setFloorCode(elevatorFloorData.getFloorCode());
        elevatorFloor.setButtonLabel(elevatorFloorData.getButtonLabel());
        elevatorFloor.setFloorNumber(elevatorFloorData.getFloorNumber());
        elevatorFloor.setDefaultFloor(elevatorFloorData.isDefaultFloor());

        return elevatorFloor;
    }

    /**
     * Returns null for null building data. Floors are taken from elevatorFloorDataList when their
     * building id equals the building's. The floor list is set only when that input is non-empty,
     * and it can still end up empty if no floor matches.
     */
    public static KSElevatorBuilding getElevatorBuildingInstance(KSElevatorBuildingData buildingData, List<KSElevatorFloorData> elevatorFloorDataList) {

        KSElevatorBuilding elevatorBuilding = null;

        //KSElevatorFloor object list
        List<KSElevatorFloor> elevatorFloorList = null;

        if (buildingData != null) {

            //KSElevatorBuilding object
            elevatorBuilding = new KSElevatorBuilding();

            elevatorBuilding.setBuildingId(buildingData.getBuildingId());
            elevatorBuilding.setBuildingNumber(buildingData.getBuildingNumber());
            elevatorBuilding.setDefaultBuilding(buildingData.isDefaultBuilding());

            if (elevatorFloorDataList != null && elevatorFloorDataList.size() > 0) {

                elevatorFloorList = new ArrayList<>();

                for (KSElevatorFloorData elevatorFloorData : elevatorFloorDataList) {
                    KSElevatorFloor elevatorFloor = null;

                    // Comparing with equals requires each floor row to have a non-null building
                    // id.
                    if (elevatorFloorData.getBuildingId().equals(buildingData.getBuildingId())) {
                        elevatorFloor = new KSElevatorFloor();

                        //Assign KSElevatorFloor object data
                        elevatorFloor.setFloorId(elevatorFloorData.getFloorId());
                        elevatorFloor.setDefaultFloor(elevatorFloorData.isDefaultFloor());
                        elevatorFloor.setFloorNumber(elevatorFloorData.getFloorNumber());
                        elevatorFloor.setButtonLabel(elevatorFloorData.getButtonLabel());
                        elevatorFloor.setFloorCode(elevatorFloorData.getFloorCode());
                    }

                    //STEP 1
                    //Adding KSElevatorFloor object to elevatorFloor object list
                    if (elevatorFloor != null) {
                        elevatorFloorList.add(elevatorFloor);
                    }

                    //STEP 2
                    //Assigning Default Floor
                    if (elevatorFloor != null && elevatorFloor.isDefaultFloor()) {
                        // When several matching floors are marked default, the last one in list
                        // order becomes the building's default floor.
                        elevatorBuilding.setDefaultFloor(elevatorFloor);
                    }

                }
            }

            //STEP 3
            //Adding KSElevatorFloor list to Elevator Building List at one shot
            if (elevatorFloorList != null) {
                elevatorBuilding.setElevatorFloorList(elevatorFloorList);
            }
        }

        return elevatorBuilding;
    }

    /**
     * Combine the building and floor lists into elevator buildings. Buildings that have no
     * elevator module subscription in readerSubList are removed from elevatorBuildingArr and ignored.
     *
     * @param readerSubList
     * @param elevatorBuildingArr
     * @param elevatorFloorArr
     * @return
     */
    public static List<KSElevatorBuilding> getElevatorBuildings(
            List<KSReaderInstSubscriptionNetworkData> readerSubList,
            List<KSElevatorBuildingData> elevatorBuildingArr,
            List<KSElevatorFloorData> elevatorFloorArr) {

        // If any argument is null or empty, this empty list is returned.
        ArrayList<KSElevatorBuilding> list = new ArrayList<>();

        if (readerSubList != null && readerSubList.size() > 0
                && elevatorBuildingArr != null && elevatorBuildingArr.size() > 0
                && elevatorFloorArr != null && elevatorFloorArr.size() > 0) {

            //Terminology: Touch less Building - Touch less Elevator enabled building

            //Remove touch less elevator disabled building from elevatorBuildingArr.
            for (int i = elevatorBuildingArr.size() - 1; i > -1; i--) {

                // Walking from the end means remove(i) only shifts elements already visited, so
                // none is skipped. The removal changes the caller's elevatorBuildingArr.
                KSElevatorBuildingData buildingData = elevatorBuildingArr.get(i);
                boolean buildingExistInReaderSub = false;

                for (KSReaderInstSubscriptionNetworkData readerSubscription : readerSubList) {
                    if (readerSubscription.getBuildingId().equals(buildingData.getBuildingId())) {
                        // A building stays only when some subscription for its id has module id
                        // 73. For example, with subscriptions (building 7, module 73) and
                        // (building 9, module 12), building 9 is removed.
                        if (readerSubscription.getModuleId() == 73) {
                            buildingExistInReaderSub = true;
                            break;
                        }
                    }
                }

                if (!buildingExistInReaderSub) {
                    elevatorBuildingArr.remove(i);
                }
            }

            if (elevatorBuildingArr.size() > 0) {

                //Map of KSElevatorBuilding and its corresponding list of floor.
                Map<KSElevatorBuilding, List<KSElevatorFloor>> buildingFloorsMap = new HashMap<>();

                for (KSElevatorFloorData floorData : elevatorFloorArr) {
                    KSElevatorBuilding elevatorBuilding = null;

                    // The probe carries only the building id, so every map lookup relies on
                    // KSElevatorBuilding equality by that id.
                    KSElevatorBuilding probeBuilding = new KSElevatorBuilding();
                    probeBuilding.setBuildingId(floorData.getBuildingId());

                    if (buildingFloorsMap.containsKey(probeBuilding)) {
                        // To reach the stored key object rather than the probe, the key set is
                        // copied into a list and searched with indexOf. That stored object is the
                        // one whose default floor is updated below.
                        ArrayList<KSElevatorBuilding> buildingList = new ArrayList<>(buildingFloorsMap.keySet());
                        elevatorBuilding = buildingList.get(buildingList.indexOf(probeBuilding));

                    } else {
                        // Find buildingId in already made touchless elevator enabled list
                        KSElevatorBuildingData dataObj = new KSElevatorBuildingData();
                        dataObj.setBuildingId(floorData.getBuildingId());

                        // Floors whose building was filtered out, or never listed, find no
                        // building and are dropped.
                        if (elevatorBuildingArr.contains(dataObj)) {
                            int index = elevatorBuildingArr.indexOf(dataObj);
                            if (index != -1) {
                                KSElevatorBuildingData elevatorBuildingData = elevatorBuildingArr.get(index);
                                elevatorBuilding = KSBLEServiceHelper.convertInElevatorBuilding(elevatorBuildingData);
                            }
                        }
                    }

                    if (elevatorBuilding != null) {
                        KSElevatorFloor elevatorFloor = null;
                        elevatorFloor = convertInElevatorFloor(floorData);

                        if (elevatorFloor != null) {
                            // As in getElevatorBuildingInstance, the last default floor seen for a
                            // building wins.
                            if (elevatorFloor.isDefaultFloor())
                                elevatorBuilding.setDefaultFloor(elevatorFloor);

                            // Map verification with key
                            if (buildingFloorsMap.containsKey(probeBuilding)) {

                                List<KSElevatorFloor> floorList = buildingFloorsMap.get(elevatorBuilding);
                                floorList.add(elevatorFloor);

                            } else {

                                List<KSElevatorFloor>
                                        floorList = new ArrayList<>();
                                floorList.add(elevatorFloor);
                                buildingFloorsMap.put(elevatorBuilding, floorList);

                            }
                        }
                    }
                }

                // Iterate to the Building-Floor Database mapped Map and add to the List.
                for (Map.Entry<KSElevatorBuilding, List<KSElevatorFloor>> entry : buildingFloorsMap.entrySet()) {

                    // Result order follows HashMap iteration, not input order. Every list in the
                    // map is created holding one floor, so the size check keeps every entry.
                    KSElevatorBuilding elevatorBuilding = entry.getKey();
                    if (entry.getValue().size() > 0) {
                        elevatorBuilding.setElevatorFloorList(entry.getValue());
                        list.add(elevatorBuilding);
                    }
                }
            }
        }
        return list;
    }

    public static List<KSZoneBuildingInfo> getZoneBuildings(List<KSZoneBuildingInfoNetworkData> zoneBuildingsNetData) {
        // Null or empty input yields an empty list; otherwise three fields are copied for each
        // building.
        List<KSZoneBuildingInfo> zoneBuildings = new ArrayList<>();

        if (zoneBuildingsNetData != null && zoneBuildingsNetData.size() > 0) {
            for (KSZoneBuildingInfoNetworkData buildingInfoNetworkData : zoneBuildingsNetData) {
                KSZoneBuildingInfo buildingInfo = new KSZoneBuildingInfo();

                buildingInfo.setBuildingId(buildingInfoNetworkData.getBuildingId());
                buildingInfo.setBuildingNumber(buildingInfoNetworkData.getBuildingNumber());
                buildingInfo.setBuildingAddress(buildingInfoNetworkData.getBuildingAddress());

                zoneBuildings.add(buildingInfo);
            }
        }
        return zoneBuildings;
    }

    public static List<KSZoneFloorInfo> getZoneFloors(List<KSZoneFloorInfoNetworkData> zoneFloorsNetData) {

        // Null or empty input yields an empty list; otherwise four fields are copied for each
        // floor.
        List<KSZoneFloorInfo> zoneFloors = new ArrayList<>();

        if (zoneFloorsNetData != null && zoneFloorsNetData.size() > 0) {

            for (KSZoneFloorInfoNetworkData zoneFloorInfoNetworkData : zoneFloorsNetData) {
                KSZoneFloorInfo zoneFloorInfo = new KSZoneFloorInfo();

                //Assign Data
                zoneFloorInfo.setFloorId(zoneFloorInfoNetworkData.getFloorID());
                zoneFloorInfo.setBuildingId(zoneFloorInfoNetworkData.getBuildingId());
                zoneFloorInfo.setFloorDescription(zoneFloorInfoNetworkData.getFloorDesc());
                zoneFloorInfo.setFloorNumber(zoneFloorInfoNetworkData.getFloorNumber());

                zoneFloors.add(zoneFloorInfo);
            }
        }

        return zoneFloors;
    }
    public static List<KSZoneInfo> getZoneInfos(List<KSZoneInfoNetworkData> zoneInfoArr) {

        // Each zone gets its basic fields and a fresh list of floor descriptions. Null or empty
        // input yields an empty list.
        List<KSZoneInfo> dallanexZoneArr = new ArrayList<>();

        if (zoneInfoArr != null && zoneInfoArr.size() > 0) {

            for (KSZoneInfoNetworkData zoneInfo : zoneInfoArr) {

                KSZoneInfo dallanexZoneInfo = new KSZoneInfo();

                //Basic Details
                dallanexZoneInfo.setZoneId(zoneInfo.getZoneID());
                dallanexZoneInfo.setZoneName(zoneInfo.getZoneName());
                dallanexZoneInfo.setBuildingId(zoneInfo.getBuildingID());
                dallanexZoneInfo.setZoneBuildingDescription(zoneInfo.getZoneBuildingDescription());
                dallanexZoneInfo.setIsFavorite(zoneInfo.isFavorite());
                dallanexZoneInfo.setOccupancyCount(zoneInfo.getZoneOccupancy());

                List<KSZoneFloorNetworkData> serverZoneFloors = zoneInfo.getFloors();
                List<KSZoneFloorDescription> dallanexZoneFloors = new ArrayList<>();

                //Assign Floor Description for each zone
                if (serverZoneFloors != null && serverZoneFloors.size() > 0) {
                    for (KSZoneFloorNetworkData zoneFloor : serverZoneFloors) {

                        KSZoneFloorDescription floorDetails = new KSZoneFloorDescription();
                        floorDetails.setFloorId(zoneFloor.getFloorID());
                        floorDetails.setZoneFloorDescription(zoneFloor.getZoneFloorDescription());

                        dallanexZoneFloors.add(floorDetails);
                    }
                }

                // Set unconditionally, so a zone with null or empty floors still gets an empty
                // list, never null.
                dallanexZoneInfo.setZoneFloorDescriptions(dallanexZoneFloors);

                dallanexZoneArr.add(dallanexZoneInfo);
            }

        }

        return dallanexZoneArr;
    }
}
