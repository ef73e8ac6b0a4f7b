package co.rallaro.sdk;

public interface ProxySDKConstants {
  String ACCEPT_VERSION = "2021-01-07";
  String PROXY_FCM_APP = "PROXY";
  String GROUP_ALERTS = "alerts";
  String GROUP_BATTERY = "battery";
  String GROUP_EXPERIENCE = "experience";
  int GROUP_SUMMARY_NOTIFICATION_ID = 2;
  int NOTIFICATION_BATTERY_ID = 3;
  int NOTIFICATION_EXPERIENCE_ID = 4;

  /**
   * Timeouts are in milliseconds: 10000 is 10 s for normal calls, 20000 is 20 s for log uploads.
   */
  int HTTP_TIMEOUT = 10000;
  int LOGS_HTTP_TIMEOUT = 20000;
  /**
   * Sizes are in bytes: 5 MiB is 5,242,880 and 50 MiB is 52,428,800.
   */
  int MIN_DISK_CACHE_SIZE = 5 * 1_024 * 1_024;
  int MAX_DISK_CACHE_SIZE = 50 * 1_024 * 1_024;

  String PRESENCE_CACHE = "presence-cache";
  int PRESENCE_CACHE_VER = 1;
  String PRESENCE_SELF_CACHE_KEY = "self";

  String CARDS_CACHE = "cards-cache";
  String CARDS_CACHE_KEY = "cards";
  /**
   * Bump a cache version when the stored format changes so older entries are not read back.
   */
  int CARDS_CACHE_VER = 2;

  String TIMELINE_CACHE = "timeline-cache";
  String TIMELINE_CACHE_KEY = "timeline";
  int TIMELINE_CACHE_VER = 1;

  String GEOFENCES_CACHE = "geofences-cache";
  String GEO_FENCES_CACHE_KEY = "geo_fences";
  int GEOFENCES_CACHE_VER = 1;

  String EXPIRABLES_CACHE = "expirables-cache";
  String EXPIRABLES_CACHE_KEY = "expirables";
  int EXPIRABLES_CACHE_VER = 2;


  String PICASSO_CACHE = "picasso-cache";

  /**
   * Job IDs must stay distinct from each other; 2 is unused among these.
   */
  int REFRESH_JOB_ID = 1;
  int SCANNER_GUARD_JOB_ID = 4;
  int FILE_LOGGING_JOB_ID = 3;
  int HEALTH_JOB_ID = 5;
  int GEO_FENCE_JOB_ID = 6;

  String PROTOTYPE_PROXY = "proto-52";
  String PROTOTYPE_EDGE = "proto-edge-52";

  String MODEL_NANO = "nano";
  String MODEL_NANO_PREFIX = "n";
  String MODEL_PRO_PREFIX = "pr";
  String MODEL_EDGE_PREFIX = "pe";
}
