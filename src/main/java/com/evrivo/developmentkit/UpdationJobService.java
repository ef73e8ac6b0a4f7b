/*
 * A scheduled Android job that, when a preference flag is set and the network is reachable, syncs
 * the local card store with each server that cards came from. updateRunnable runs off the main
 * thread, fills serverNames and uuidServerPairs through initializeUpdationProcess, then calls
 * initiateUpdationRequest for the server at partIndex. That call does a Diffie–Hellman exchange by
 * GET request, derives a 128-bit key into the shared static commKey, decrypts the reply and
 * updates card states. The listener callbacks move partIndex down by one until it drops below
 * zero, then call jobFinished.
 */
package com.evrivo.developmentkit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;


import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONObject;

public final class UpdationJobService extends JobService implements UpdationEndListener {

  public Context context;
  /**
   * Sixteen-byte key shared by every instance; doInBackground overwrites it in place with each
   * response, so getCommKey callers always see the most recently derived key (all zeros before the
   * first).
   */
  public static byte[] commKey;
  public ArcBlue arcBlue;
  /**
   * Built once in the static block; a request URL is urlPrefix, then the server name, then
   * urlSuffix, then the JSON body.
   */
  public static final String urlPrefix;
  public static final String urlSuffix;

  // URL parts are assembled from the shared character table
  static {
    // Each index array holds 100 slots, but only the first 8 (prefix) and 48 (suffix) are
    // assigned; each entry selects one character from the shared table.
    int[] prefixIndices = new int[100];
    char[] prefixTable = MiscUtils.getCharTable();
    prefixIndices[0] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
    prefixIndices[1] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
    prefixIndices[2] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
    prefixIndices[3] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
    prefixIndices[4] = MiscUtils.charIndex(102) * 11;
    prefixIndices[5] = ArcBlue$$ExternalSyntheticOutline0.m(20, 17, 3);
    prefixIndices[6] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
    prefixIndices[7] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
    StringBuilder prefixBuilder = new StringBuilder(100);
    // The bound must match the number of assigned entries: unassigned slots stay 0, so a larger
    // bound would append prefixTable[0] characters.
    for (int i = 0; i < 8; i++) {
      prefixBuilder.append(prefixTable[prefixIndices[i]]);
    }
    urlPrefix = prefixBuilder.toString();
    int[] suffixIndices = new int[100];
    char[] suffixTable = MiscUtils.getCharTable();
    suffixIndices[0] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
    suffixIndices[1] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
    suffixIndices[2] = ArcBlue$$ExternalSyntheticOutline0.m(14, 10, 1);
    suffixIndices[3] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
    suffixIndices[4] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
    suffixIndices[5] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
    suffixIndices[6] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
    suffixIndices[7] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
    suffixIndices[8] = MiscUtils.charIndex(42) * 10;
    suffixIndices[9] = MiscUtils.charIndex(18) * 9;
    suffixIndices[10] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
    suffixIndices[11] = ArcBlue$$ExternalSyntheticOutline0.m(36, 1, -2);
    suffixIndices[12] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
    suffixIndices[13] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
    suffixIndices[14] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
    suffixIndices[15] = MiscUtils.charIndex(102) * 11;
    suffixIndices[16] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
    suffixIndices[17] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
    suffixIndices[18] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
    suffixIndices[19] = ArcBlue$$ExternalSyntheticOutline0.m(87, 12, -1);
    suffixIndices[20] = MiscUtils.charIndex(42) * 10;
    suffixIndices[21] = MiscUtils.charIndex(18) * 9;
    suffixIndices[22] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
    suffixIndices[23] = MiscUtils.charIndex(52) + 1;
    suffixIndices[24] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
    suffixIndices[25] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
    suffixIndices[26] = MiscUtils.charIndex(102) * 11;
    suffixIndices[27] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
    suffixIndices[28] = ArcBlue$$ExternalSyntheticOutline0.m(31, 18, 4);
    suffixIndices[29] = ArcBlue$$ExternalSyntheticOutline0.m(30, 14, 1);
    suffixIndices[30] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
    suffixIndices[31] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
    suffixIndices[32] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
    suffixIndices[33] = MiscUtils.charIndex(102) * 11;
    suffixIndices[34] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
    suffixIndices[35] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
    suffixIndices[36] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
    suffixIndices[37] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
    suffixIndices[38] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
    suffixIndices[39] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
    suffixIndices[40] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
    suffixIndices[41] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 3);
    suffixIndices[42] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
    suffixIndices[43] = MiscUtils.charIndex(100) * 7;
    suffixIndices[44] = MiscUtils.charIndex(18) * 9;
    suffixIndices[45] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
    suffixIndices[46] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
    suffixIndices[47] = ArcBlue$$ExternalSyntheticOutline0.m(54, 18, 2);
    StringBuilder suffixBuilder = new StringBuilder(100);
    for (int i = 0; i < 48; i++) {
      suffixBuilder.append(suffixTable[suffixIndices[i]]);
    }
    urlSuffix = suffixBuilder.toString();
    commKey = new byte[16];
  }

  public  DiffieHellmanExchange keyDeriver;
  public JobParameters jobParams;
  public List<String> serverNames;
  /**
   * Index into serverNames of the server being processed; it starts at the last entry and counts
   * down.
   */
  public int partIndex=0;
  /**
   * Each inner list holds exactly two entries, the UUID at index 0 and the originating server at
   * index 1.
   */
  public List<List<String>> uuidServerPairs;
  /**
   * Guards against overlapping runs of updateRunnable within one service instance.
   */
  public boolean running=false;
  /**
   * Both are set from the latest decrypted response; revokeMode is read again later in
   * onRevokeCheckEnded.
   */
  public boolean transferDone=false,revokeMode=false;
  public String currentServer;
  /**
   * Distinct UUIDs belonging to currentServer, rebuilt on each request and passed to the fetch and
   * revoke tasks.
   */
  public List<String> ccNames=new ArrayList<>();
  
  
  /**
   * Returns true because the work continues on another thread; jobFinished is called later from
   * the runnable or from a listener callback.
   */
  @Override
  public boolean onStartJob(JobParameters params) {
    context=this;
    jobParams=params;
    arcBlue = ArcBlue.getInstance(this);
    if(arcBlue!=null)
      arcBlue.addUpdateListener(this);
    AsyncTask.execute(updateRunnable);
    return true;
  }

  /**
   * Unregisters from UpdationEndNotifier only when an ArcBlue instance was obtained; returning
   * true asks the system to reschedule.
   */
  @Override
  public boolean onStopJob(JobParameters params) {
	if(arcBlue!=null)
	{
      List<UpdationEndListener> listeners = UpdationEndNotifier.listeners;
      if (listeners != null) listeners.remove(this);
	}
	return true;
  }
  
  public Runnable updateRunnable=new Runnable() {

    @Override
    public void run() {
      // Ends the job without rescheduling if a run is already active, flag J is off, or the
      // network is unreachable.
      if(running||!SdkPreferences.isFlagJ(context)||!MiscUtils.isNetworkReachable(context))
      {
        jobFinished(jobParams, false);
        return;
      }
      try
      {
        // Set before the checks below; every path that does not start a request clears it again,
        // while a started request leaves it true.
        ArcBlue.updateInProgress =true;
        running=true;
        if(arcBlue==null){/*In case the instance was not initialized yet*/
            arcBlue = ArcBlue.getInstance(context);}
        if(arcBlue!=null){
          final VcardDatabase database=arcBlue.getCardStore();//Obtaining card store
          // Work starts only when no session or scan is active, the card store exists, and no card
          // exchange is busy.
          if(!arcBlue.hasActiveSession()&&!arcBlue.isScanActive()&&database!=null&&!CardExchangeSession.busy)/*make sure that a card is not yet being exchanged in the current app instance*/
          {
            // Scheduling comes before any other work, so a follow-up job exists even if a later
            // step throws and the exception is swallowed below; the delay argument is 60*60*1000 =
            // 3,600,000.
            MiscUtils.scheduleVisitorJob(context,380,false,null,60*60*1000L);//First of all schedule a new job
            SharedPreferences prefs=context.getSharedPreferences(SdkPreferences
                    .prefsName,Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=prefs.edit();
            // keyU is cleared at the start of every run that gets this far.
            editor.putBoolean(SdkPreferences.keyU,false);
            editor.apply();
            initializeUpdationProcess();
            if(serverNames!=null&&serverNames.size()>0)
              initiateUpdationRequest();
            else
            {
              UpdationEndNotifier.notifyUpdationEnded(context);
              ArcBlue.updateInProgress =false;
            }
          }
          else
          {
            ArcBlue.updateInProgress =false;
            releaseUpdateListener();
            jobFinished(jobParams, false);
          }
        }
        else
        {
          ArcBlue.updateInProgress =false;
          jobFinished(jobParams, false);
        }
        }catch(Exception e){}
      finally
      {
      // Cleared when the runnable returns, although the request it started keeps running on
      // AsyncTask.
      running=false;  
      }
    }
  };
  
  /**
   * Two queries. The first reads the distinct originating servers, skipping nulls; servers stays
   * null if the database fails to open or has no rows. The second reads UUID and server for rows
   * whose type is 1, 2 or 3.
   */
  public void initializeUpdationProcess()/*initialize necessary conditions before UPDATION process*/
  {
    final VcardDatabase database=VcardDatabase.getInstance(context);
    SQLiteDatabase ccDatabase; 
    List<String> servers=null;
    ccDatabase=database.openDatabase();
    if(ccDatabase!=null)
    {
      // The first argument true makes the query distinct, so each server name appears once.
      Cursor cursor=
     ccDatabase.query(true,VcardDatabase.tableName,
          new String[] {VcardDatabase.columnOriginatingServer},
          null,null,null,null,null,null);
      try
      {
        if(cursor.moveToFirst())
        {
          servers=new ArrayList<>();
          do
          {
         String onServer=cursor.getString(cursor.getColumnIndex(VcardDatabase
                 .columnOriginatingServer));
         if(onServer!=null)
          servers.add(onServer);
          }
          while(cursor.moveToNext());
        }
      }
      finally
      {
        cursor.close();
        database.closeDatabase(ccDatabase);
      }
    }
    serverNames=servers;
    if(serverNames!=null&&serverNames.size()>0)//check that at least one server was found
    {
      // With three servers, partIndex starts at 2 and onPartUpdationEnded moves it to 1, then 0,
      // then -1, which ends the job.
      partIndex=serverNames.size()-1;//start from the last server
     SQLiteDatabase ccDB=database.openDatabase();
      String[] uuidColumn={VcardDatabase.columnOptions,VcardDatabase.columnUuid,
              VcardDatabase.columnOriginatingServer};
      StringBuilder orQuery=new StringBuilder(); 
          // Produces "type =? OR type =? OR type =?", bound below to "1", "2" and "3".
          orQuery.append(VcardDatabase.columnType).append(" =? OR ")
                  .append(VcardDatabase.columnType)
          .append(" =? OR ").append(VcardDatabase.columnType).append(" =?");
      Cursor uuidCursor=ccDB
              .query(VcardDatabase.tableName,uuidColumn,orQuery.toString(),
              new String[]{"1", "2", "3"},null,null,null);
         final List<String> onePiece=new ArrayList<>();
                     List<List<String>> pieces=new ArrayList<>();
      try{
        if(uuidCursor.moveToFirst())
        {
          // One Vcard is reused for every row; each field is overwritten before it is read.
          Vcard tempCard=new Vcard(true);
          do
          {
            tempCard.setOptions(uuidCursor.getString(uuidCursor.getColumnIndex(VcardDatabase
                    .columnOptions)));
            tempCard.uuid=uuidCursor.getString(uuidCursor.getColumnIndex(VcardDatabase.
                    columnUuid));
            tempCard.setOriginatingServer(uuidCursor.getString
                    (uuidCursor.getColumnIndex(VcardDatabase.columnOriginatingServer)));
            // Inside a do-while, continue jumps to the while condition, so the cursor still
            // advances past rows missing a UUID or server.
            if(tempCard.getUUID()==null||tempCard.getOriginatingServer()==null)
              continue;
           onePiece.add(tempCard.getUUID());
           onePiece.add(tempCard.getOriginatingServer());
        //put a copy of the current uuid/server pair to uuidServerPair list
           pieces.add(new ArrayList<>(onePiece));
            // Clearing after the copy keeps every stored pair at exactly two entries.
            onePiece.clear();
          }
          while(uuidCursor.moveToNext());
        }
      }
      catch(Exception e){}
      finally
      {
        uuidCursor.close();
        database.closeDatabase(ccDB);
      }
      // Only assigned when servers were found; otherwise the field keeps its earlier value.
      uuidServerPairs=pieces;
    }
  }
  
  /**
   * Builds a fresh key pair for each server; the private half stays in keyDeriver until
   * doInBackground uses it, so keyDeriver must not be replaced while a request is in flight.
   */
  public void initiateUpdationRequest()
  {
    if(serverNames==null)
   return;
   ccNames.clear();
    //get all UUIDs from current server
    for(int i=0;i<uuidServerPairs.size();i++)
    {
      // Compares the pair's server (index 1) with the current server, and adds its UUID (index 0)
      // only if not already listed.
      if(serverNames.get(partIndex).equals(uuidServerPairs.get(i).get(1))&&
              !ccNames.contains(uuidServerPairs.get(i).get(0)))
        ccNames.add(uuidServerPairs.get(i)
                .get(0));
    }
    keyDeriver=new DiffieHellmanExchange();
    currentServer=serverNames.get(partIndex);
    String UUID=SdkPreferences.getTokenKey(context);
    String postData=JsonHelper.buildPublicKeyJson(MiscUtils.bytesToHex(keyDeriver.generatePublicValue(),false),UUID);
    // The JSON body carrying the hex public value and token key is appended directly to the URL.
    new UpdateRequestTask().execute(urlPrefix+currentServer
            +urlSuffix+postData, String.valueOf(1));
  }
  
  public static byte[] getCommKey()
  {
    return commKey;
  }

  /**
   * Removal is posted to the main looper, so the listener list is changed on the main thread
   * rather than the worker.
   */
  private void releaseUpdateListener() {
    new Handler(context.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        List<UpdationEndListener> listeners = UpdationEndNotifier.listeners;
        if (listeners != null) listeners.remove(UpdationJobService.this);
      }
    });
  }

  /**
   * Called after each server finishes: it either starts the next lower index or, once below zero,
   * notifies the end, clears the lists and finishes the job.
   */
  @Override public void onPartUpdationEnded() {
    partIndex--;
    if(partIndex>=0)
    {
      initiateUpdationRequest();
    }
    else
    {
      UpdationEndNotifier.notifyUpdationEnded(context);
      serverNames=null;
      uuidServerPairs=null;
      releaseUpdateListener();
      jobFinished(jobParams,false);
    }
  }

  @Override public void onTransferableCheckEnded() {
  }

  /**
   * When the last response marked the server transferable, another RevokeCheckTask is started for
   * the same server and UUIDs; otherwise a PartUpdationNotifier is posted after 1 ms.
   */
  @Override public void onRevokeCheckEnded() {
    if (revokeMode) {
      new RevokeCheckTask(arcBlue, context, currentServer, ccNames).start();
    } else {
      Handler handler = new Handler(context.getMainLooper());
      handler.postDelayed(new UpdationEndNotifier.PartUpdationNotifier(), 1);
    }
  }

  /**
   * Finishes without asking for a reschedule.
   */
  @Override public void onCompleteUpdationEnded() {
    jobFinished(jobParams,false);
  }

  /**
   * Sends the request over HTTPS with GET, UTF-8 and 30000/15000 timeouts, then handles the reply
   * on the same background thread.
   */
  public class UpdateRequestTask extends AsyncTask<String, Integer, String> {
    @Override public String doInBackground(String... params_updation) {
      String strResponse="";
      if(!isCancelled() &&  params_updation!=null && params_updation.length>0)
      {
        try{
          URL url= new URL(params_updation[0]);
          strResponse = MiscUtils.readStreamAsString(url,"https",
                  "GET","UTF-8",30000,15000);
        } catch(Exception e){}
      }
      // An empty or failed response still posts PartUpdationNotifier, so processing does not stall
      // on one server.
      if(strResponse!=null&&!strResponse.isEmpty())
      {
        // The reply is processed only if no scan, session or exchange became active while the
        // request was running.
        if((arcBlue==null||(!arcBlue.isScanActive()&&!arcBlue.hasActiveSession()&&!CardExchangeSession.busy))&&arcBlue.getCardStore()!=null) {
	  String res=JsonHelper.parsePublicKey(strResponse);
	  byte[] encServerPublic= MiscUtils.hexToBytes(res);
    	/*Shared secret*/
	  byte[] commSecret=keyDeriver.computeSharedSecret(encServerPublic);
	  byte[] encryptKey= CryptoHelper.sha256(commSecret);
    	/*256 bits*/
	  System.arraycopy(encryptKey, 0, commKey, 0, 16);
    	/*128 bits*/
	  String encData=JsonHelper.parseData(strResponse);
	  String encIV=JsonHelper.parseIv(strResponse);
    	/*2. Decode base64(AES/CBC/ISO10126Padding)*/
	  byte[] encryptedData= Base64.decode(encData,Base64.DEFAULT);
	  byte[] iv= MiscUtils.hexToBytes(encIV);
	  byte[] decryptedData= CryptoHelper.aesCbcDecrypt(commKey,
    			encryptedData, iv,"/ISO10126Padding");
	  String decString="";
	  try {
	     // If the charset is unsupported, decString stays empty and the parsers below receive an
	     // empty string.
	     decString=new String(decryptedData,"US-ASCII");
	  } catch (UnsupportedEncodingException e) {
	  }
          int returnCode=JsonHelper.parseStatusCode(decString);
          String isTransferable="";
          try {
              JSONObject j = new JSONObject(decString);
              isTransferable = j.getString("IsTransfer");
          } catch (Exception e) {
              e.printStackTrace();
          }
          // Defaults to 7 when IsTransfer is missing or empty; only the value 1 turns on
          // revokeMode.
          int transferInfo = 7;
          if (isTransferable != null && !isTransferable.equals("")){
              transferInfo = Integer.valueOf(isTransferable);
          }
	  String trueDate=JsonHelper.parseCurrentDateTime(decString);
	  // The server's current date is stored under keyG and is also the reference for the card
	  // state check below.
	  if(trueDate!=null&&!trueDate.isEmpty()){
            SharedPreferences preferencesDate = context.getSharedPreferences(SdkPreferences.prefsName,
               Context.MODE_PRIVATE);
	    SharedPreferences.Editor dateEditor=preferencesDate.edit();
	    dateEditor.putString(SdkPreferences.keyG,trueDate);
	    dateEditor.apply();
	  }
	  Vcard tempVcard;
    	  VcardDatabase cardStore=VcardDatabase.getInstance(context);
	  List<Vcard> cardsInStore=cardStore.getVcardCopiesReset(false);
	  // Visitor cards in state 0 whose time to begin, measured against the server date, is already
	  // negative are moved to state 1.
	  for(int i=0;i<cardsInStore.size();i++){
	    tempVcard=cardsInStore.get(i);
	    if(tempVcard.isVisitor()&&tempVcard.getState()==0&&tempVcard.getTimeToBegin
		  (trueDate)<0L)
	       cardStore.updateState(tempVcard.getConfName(),1);
	  }
	  // Three outcomes: returnCode 0 starts a UuidListFetcher; otherwise a transferable flag
	  // starts a RevokeCheckTask; otherwise the update is reported as ended.
	  transferDone=returnCode==0;
	  revokeMode=transferInfo==1;/*is TRANSFERABLE*/
	  if(transferDone) {
          UuidListFetcher fetcher =
                  new UuidListFetcher(arcBlue, context, currentServer, ccNames);
          fetcher.sendRequest(1);
          // state is set after sendRequest(1) has been called.
          fetcher.state = 1;
      } else if(revokeMode)
            new RevokeCheckTask(arcBlue,context,currentServer,ccNames).start();
        if(!transferDone&&!revokeMode)
	   UpdationEndNotifier.notifyUpdationEnded(context);
      }
      }
      else
      {
        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new UpdationEndNotifier.PartUpdationNotifier(),1);
      }
      
    // The response is returned, but onPostExecute ignores it.
    return strResponse;
    }

    @Override
    public void onPostExecute(String strResponse)
    {
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(Integer... integers) {
    }

    @Override
    public void onCancelled() {
    }
  }
  
}
