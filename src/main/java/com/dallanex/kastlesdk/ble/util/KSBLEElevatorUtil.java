/*
 * Picks the elevator destination floor for a reader and keeps per-building records of the first
 * floor seen each day. Those records live as one JSON list in KSAppPreference, which the add and
 * get methods read and rewrite whole through Gson. getCurrentDestinationFloor tries the floor id
 * the user selected first; that id is stored by saveSelectedDestinationFloor and cleared by
 * removeSelectedDestinationFloorId. If there is no selection, it falls back to
 * getDefaultFloorNumber, which chooses between the building default and today's first seen floor.
 * Floor ids are compared as Integer objects with equals.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KSBLEElevatorUtil {

    /**
     * Stores a first-seen record, matching an existing entry through
     * KSBLEElevatorReaderProcessInfo.equals. A stored match from the same calendar day is kept and
     * the new record is dropped; a match from an earlier day is replaced. For example, a record
     * saved at 23:50 yesterday and a new one at 00:10 today have different dates, so the old one
     * is removed and the new one appended.
     */
    public static void addBLEElevatorReaderProcessInfoList(KSBLEElevatorReaderProcessInfo processInfo){
        ArrayList<KSBLEElevatorReaderProcessInfo> processInfos = getBLEElevatorReaderProcessInfoList();
        boolean needToAddProcessInto = true;
        if(processInfos != null && processInfos.contains(processInfo)){
            needToAddProcessInto = false;
            int index = processInfos.indexOf(processInfo);
            KSBLEElevatorReaderProcessInfo savedProcessInfo = processInfos.get(index);
            Date savedInfoDate = new Date(savedProcessInfo.getProcessTime());
            Date newInfoDate = new Date(processInfo.getProcessTime());
            // Days are compared as yyyyMMdd strings formatted in the default time zone, so the day
            // boundary is local midnight.
            SimpleDateFormat simpleDateFormatSavedDate = new SimpleDateFormat("yyyyMMdd");
            String savedDate = simpleDateFormatSavedDate.format(savedInfoDate);
            String newInfoNewDate = simpleDateFormatSavedDate.format(newInfoDate);
            // On the same day the earlier record wins, which keeps the first floor seen that day
            // rather than the latest.
            if(savedDate.equals(newInfoNewDate)){
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Already first seen floor entry exists for same day: Building : " + processInfo.getBuildingId() + " Floor : " + processInfo.getFloorId());
            }else{
                // The stale entry is removed by index, and the replacement is appended at the end
                // of the list rather than put back in place.
                processInfos.remove(index);
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Already first seen floor entry exists for previous day: Building : " + processInfo.getBuildingId() + " Floor : " + processInfo.getFloorId());
                needToAddProcessInto = true;
            }
        }else{
            KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Not exists first seen floor entry for the day: Building : " + processInfo.getBuildingId() + " Floor : " + processInfo.getFloorId());
        }
        // Covers a null result from deserialization, so the list can always be appended and saved.
        if(processInfos == null){
            processInfos = new ArrayList<>();
        }
        if(needToAddProcessInto){
            processInfos.add(processInfo);
        }
        // The list is written back even when nothing changed, overwriting the preference on every
        // call.
        Gson gson = new Gson();
        KSAppPreference.setElevatorReaderProcessingListContent(gson.toJson(processInfos));
    }

    /**
     * Returns an empty list when the preference is empty or missing. Otherwise it parses the
     * stored JSON into a new list, so edits to the result are not saved until the whole list is
     * written back.
     */
    public static ArrayList<KSBLEElevatorReaderProcessInfo> getBLEElevatorReaderProcessInfoList(){
        ArrayList<KSBLEElevatorReaderProcessInfo> processInfos = new ArrayList<>();
        String elevatorReaderProcessingListContent = KSAppPreference.getElevatorReaderProcessingListContent();
        if(!TextUtils.isEmpty(elevatorReaderProcessingListContent)){
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // KSBLEElevatorReaderProcessInfo objects and not generic maps.
            Type objectType = new TypeToken<ArrayList<KSBLEElevatorReaderProcessInfo>>() {}.getType();
            processInfos = gson.fromJson(elevatorReaderProcessingListContent, objectType);
        }
        return processInfos;
    }

    /**
     * A user-selected floor always takes precedence. The building default logic runs only when no
     * selection matches a floor of the reader's building, and the result is null when neither path
     * yields a floor.
     */
    public static KSElevatorFloor getCurrentDestinationFloor(KSReaderNetworkData networkData){
        KSElevatorFloor destinationFloor = getSelectedDestinationFloor(networkData);
        if(destinationFloor != null){
            KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Selected Destination Floor - " + destinationFloor.getButtonLabel());
        }
        //Selected destination floor not found / is empty
        if(destinationFloor == null){
            //Fall back to the building's default / first seen floor
            KSElevatorBuilding elevatorBuilding = networkData.getElevatorBuilding();
            // The building may be null, and getDefaultFloorNumber then returns null.
            destinationFloor = getDefaultFloorNumber(networkData,elevatorBuilding);
            if(destinationFloor != null){
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Possible Destination Floor - " + destinationFloor.getButtonLabel());
            }
        }
        return destinationFloor;
    }

    /**
     * Returns null unless the building has a default floor and its id equals the reader's building
     * id. If there is no first-seen record for the building, or the record is from an earlier day,
     * the default floor is returned. If today's record exists and the reader is on the default
     * floor, the first-seen floor is returned; otherwise the default. Example: default floor id 1
     * and first seen today id 7 give floor 7 from floor 1 and floor 1 from floor 4.
     */
    public static KSElevatorFloor getDefaultFloorNumber(KSReaderNetworkData networkData, KSElevatorBuilding elevatorBuilding){
        KSElevatorFloor defaultFloorNumber = null;
        if(elevatorBuilding != null && elevatorBuilding.getDefaultFloor() != null && elevatorBuilding.getBuildingId().equals(networkData.getBuildingId())){
            //Default floor exists for the building the reader belongs to
            KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","For Building ID: "+elevatorBuilding.getBuildingId() + " - Default Floor : Exists " + elevatorBuilding.getDefaultFloor().getButtonLabel() + " Floor ID : " + elevatorBuilding.getDefaultFloor().getFloorId());
            // The probe carries only a building id, so the list lookup depends on how
            // KSBLEElevatorReaderProcessInfo.equals treats the other fields.
            KSBLEElevatorReaderProcessInfo targetBLEElevatorReaderProcessInfo = new KSBLEElevatorReaderProcessInfo();
            targetBLEElevatorReaderProcessInfo.setBuildingId(elevatorBuilding.getBuildingId());
            ArrayList<KSBLEElevatorReaderProcessInfo> processInfos = getBLEElevatorReaderProcessInfoList();
            KSBLEElevatorReaderProcessInfo firstSeenFloorReaderProcessInfo = null;
            // When several stored entries match, indexOf returns the first one.
            if(processInfos != null && processInfos.contains(targetBLEElevatorReaderProcessInfo)){
                firstSeenFloorReaderProcessInfo = processInfos.get(processInfos.indexOf(targetBLEElevatorReaderProcessInfo));
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Get already first seen floor entry instance: Building : " + firstSeenFloorReaderProcessInfo.getBuildingId() + " Floor : " + firstSeenFloorReaderProcessInfo.getFloorId());
            }
            if(firstSeenFloorReaderProcessInfo != null ) {
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Get Existed ElevatorReaderProcessInfo instance load from shared preference : First Seen Floor ID : " + firstSeenFloorReaderProcessInfo.getFloorId() + " First Seen Floor Button Label : " + firstSeenFloorReaderProcessInfo.getFloorButtonLabel());
                // Uses the same local yyyyMMdd comparison as the add method, here against the
                // current time.
                Date savedInfoDate = new Date(firstSeenFloorReaderProcessInfo.getProcessTime());
                Date todayDate = new Date(System.currentTimeMillis());
                SimpleDateFormat simpleDateFormatSavedDate = new SimpleDateFormat("yyyyMMdd");
                String savedDate = simpleDateFormatSavedDate.format(savedInfoDate);
                String systemDate = simpleDateFormatSavedDate.format(todayDate);
                // A first seen entry from an earlier day is ignored, and the building default is
                // used in that case.
                if(savedDate.equals(systemDate)){
                    //First seen floor button entry for same day is exists, if current floor is equal to default floor, then use first seen floor as destination floor, else use default floor as destination floor.
                    if(networkData.getFloorId().equals(elevatorBuilding.getDefaultFloor().getFloorId())){
                        //User is on the default floor, so the first seen floor becomes the destination
                        defaultFloorNumber = getFloorNumberForFloorID(elevatorBuilding,firstSeenFloorReaderProcessInfo.getFloorId());
                        // The first-seen id is resolved against this building's floor list, so an
                        // id missing from the list yields null as the destination.
                        KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","User is on Default Floor, so destination floor would be first seen floor - Target Floor ID: " + (defaultFloorNumber != null ? defaultFloorNumber.getFloorId() : "") + " Target Floor Button Label : " + (defaultFloorNumber != null ? defaultFloorNumber.getButtonLabel() : ""));
                    }else{
                        //Else case default floor can be used
                        defaultFloorNumber = elevatorBuilding.getDefaultFloor();
                        KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: " + (defaultFloorNumber != null ? defaultFloorNumber.getFloorId() : "") + " Target Floor Button Label : " + (defaultFloorNumber != null ? defaultFloorNumber.getButtonLabel() : ""));
                    }
                }else{
                    //First seen floor entry is from an earlier day, so use building default floor
                    defaultFloorNumber = elevatorBuilding.getDefaultFloor();
                }
            }else {
                //If Entry for first seen floor is not exists, then use building default floor target floor
                defaultFloorNumber = elevatorBuilding.getDefaultFloor();
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","There is no data exists for the first seen floor, so destination floor building default floor - Target Floor ID: " + (defaultFloorNumber != null ? defaultFloorNumber.getFloorId() : "") + " Target Floor Button Label : " + (defaultFloorNumber != null ? defaultFloorNumber.getButtonLabel() : ""));
            }
        }
        return defaultFloorNumber;
    }

    /**
     * Linear search of the building's floors by id, returning the first match. It returns null
     * when either argument is null, the list is null or nothing matches. Each floor's id is
     * dereferenced, so list entries need non-null ids.
     */
    public static KSElevatorFloor getFloorNumberForFloorID(KSElevatorBuilding elevatorBuilding, Integer floorID){
        if(elevatorBuilding == null || floorID == null){
            return null;
        }
        List<KSElevatorFloor> elevatorFloorList = elevatorBuilding.getElevatorFloorList();
        if(elevatorFloorList != null){
            for(KSElevatorFloor elevatorFloor : elevatorFloorList){
                if(elevatorFloor.getFloorId().equals(floorID)){
                    return  elevatorFloor;
                }
            }
        }
        return null;
    }

    /**
     * Resolves the stored selected floor id against the reader's own building only, so a selection
     * made for another building returns null here. Being static synchronized, it shares the class
     * lock with the remove and save methods, so these preference accesses never interleave.
     */
    public static synchronized KSElevatorFloor getSelectedDestinationFloor(KSReaderNetworkData networkData){
        KSElevatorFloor selectedElevatorFloor = null;
        int destinationFloorUID = KSAppPreference.getSelectedDestinationFloorId();
        KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Got User Selected Floor id from preference - "+destinationFloorUID);
        // A stored value of 0 means no selection, and the floor search is skipped.
        if(destinationFloorUID != 0){
            //Find the floor matching the id selected by the user
            KSElevatorBuilding elevatorBuilding = networkData.getElevatorBuilding();
            if(elevatorBuilding != null){
                List<KSElevatorFloor> elevatorFloorList = elevatorBuilding.getElevatorFloorList();
                if(elevatorFloorList != null && elevatorFloorList.size() > 0){
                    for(KSElevatorFloor floor : elevatorFloorList){
                        // The int preference value is boxed to an Integer for the comparison with
                        // the floor's Integer id.
                        if(floor.getFloorId().equals(destinationFloorUID)){
                            selectedElevatorFloor = floor;
                            KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Got matching elevator floor with save floor id");
                            break;
                        }
                    }
                }
            }
        }
        return selectedElevatorFloor;
    }

    /**
     * Holds the same class lock as the read and save methods, so a clear cannot run in the middle
     * of either one.
     */
    public static synchronized void removeSelectedDestinationFloorId(){
        KSAppPreference.clearSelectedDestinationFloorId();
        KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Clear user selected floor");

    }

    /**
     * elevatorFloor must be non-null, because the log line reads it before any check. The id is
     * saved only when it is non-null and some floor in the model's building list has it; otherwise
     * the earlier selection stays in place.
     */
    public static synchronized void saveSelectedDestinationFloor(KSElevatorFloor elevatorFloor){
        KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Saving User Selected floor - " + elevatorFloor.getButtonLabel() + " - " + elevatorFloor.getFloorId());
        if(elevatorFloor.getFloorId() != null){
            //Verify that the given floor id belongs to one of the known elevator buildings
            List<KSElevatorBuilding> buildingList =  KSBLEServiceDataModel.getInstance().getElevatorBuildingList();
            // The size is read directly, so the model must return a non-null building list.
            KSLogger.d(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Buildings List Size : " + buildingList.size());
            boolean isFloorExistForBuilding = false;
            if(buildingList.size() > 0){
                for (KSElevatorBuilding elevatorBuilding : buildingList) {
                    List<KSElevatorFloor> listFloor = elevatorBuilding.getElevatorFloorList();
                    if(listFloor != null && listFloor.size() > 0){
                        for(KSElevatorFloor elevatorFloorTemp : listFloor){
                            if(elevatorFloorTemp.getFloorId().equals(elevatorFloor.getFloorId())){
                                isFloorExistForBuilding = true;
                                KSLogger.d(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Saving User Selected floor - Floor Matched");
                                break;
                            }
                        }
                    }
                    // The inner break only leaves the floor loop, so this check is what ends the
                    // building loop after a match.
                    if(isFloorExistForBuilding){
                        break;
                    }
                }
            }
            if(isFloorExistForBuilding){
                KSLogger.i(null,"com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil","Saved User Selected floor - " + elevatorFloor.getButtonLabel() + " - " + elevatorFloor.getFloorId());
                // Only the floor id is stored, without its building. A later lookup therefore
                // matches that id in whichever building the reader belongs to.
                KSAppPreference.saveSelectedDestinationFloorId(elevatorFloor.getFloorId());
            }
        }
    }
}
