package com.dallanex.kastlesdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import com.dallanex.kastlesdk.ble.util.constant.KSLoggingConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.logging.KSLoggingUtil;
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class KSPDFJobService extends JobIntentService {

    public static final String TAG = KSPDFJobService.class.getCanonicalName();

    public static void enqueueWork(Context context) {

        enqueueWork(context, KSPDFJobService.class, 1003,
                new Intent("export_pdf"));
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        if(intent.getAction() != null && intent.getAction().equals("export_pdf")) {

            final KSPDFDataModel model = generatePDFFile(getApplicationContext());
            if (model.getErrorCode() == 1 && !TextUtils.isEmpty(model.getPath())) {

                model.setMessage(getString(R.string.pdf_generate_no_error));
            } else if (model.getErrorCode() == 3) {

                model.setMessage(getString(R.string.pdf_generate_file_error));
            } else if (model.getErrorCode() == 2) {

                model.setMessage(getString(R.string.pdf_generate_no_data_error));
            } else {

                model.setMessage(getString(R.string.pdf_generate_file_error));
            }

            new android.os.Handler(Looper.getMainLooper()).post(() -> {

                KSLoggingImplementor dallanexLogInstance = DallanexManager.getInstance().mLoggingImplementor;
                if(dallanexLogInstance != null) {

                    final WeakReference<KSGeneratePDFCallback> niftyDallanexCallbackWeakReference = dallanexLogInstance.mCallback;
                    if(niftyDallanexCallbackWeakReference != null) {

                        final KSGeneratePDFCallback dallanexCallback = niftyDallanexCallbackWeakReference.get();
                        if (dallanexCallback != null) {

                            Context appContext = DallanexManager.getInstance().getAppContext();
                            if(appContext != null) {

                                String path = model.getPath();
                                String authority = null;
                                Context context = DallanexManager.getInstance().getAppContext();

                                if (context != null) {

                                    authority = context.getPackageName() + ".fileprovider";
                                }

                                model.setFileUri(!TextUtils.isEmpty(path) && authority != null ?
                                        FileProvider.getUriForFile(appContext, authority, new File(path)) : null );
                            }

                            dallanexCallback.onPDFFileGenerate(model);
                        }

                        dallanexLogInstance.mCallback.clear();
                        dallanexLogInstance.mCallback = null;
                        DallanexManager.getInstance().mLoggingImplementor = null;
                    }
                }
            });
        }
    }

    public final void createDirectoryStructures() {

        File storagePath = new File(getPDFFilePath()).getParentFile();
        if (!storagePath.exists()) {

            if (storagePath.mkdirs()) {

                KSLogger.i(null, TAG, "PDF Storage Directory Path Created Successfully");
            }
        } else {

            File logs = new File(getPDFFilePath());
            if (logs.exists()) {

                if (logs.delete()) {

                    KSLogger.i(null, TAG, "Deleted Existing PDF File");
                }
            }
        }
    }

    public KSPDFDataModel generatePDFFile(Context context) {

        KSPDFDataModel model = new KSPDFDataModel();
        model.setErrorCode(1);
        KSLogger.i(null, TAG, "PDF Generation Start Time - " + System.currentTimeMillis());
        KSLogger.saveLogsSynchronously();

        File file = getFileInstance(context);
        if(!file.exists()) {

            model.setErrorCode(2);
            return model;
        }

        /**
         * Reading the log file
         */
        FileInputStream fileInputStream = null;
        InputStreamReader streamReader = null;
        BufferedReader reader =  null;
        Document document = null;
        try {

            fileInputStream = new FileInputStream(file);
            streamReader = new InputStreamReader(fileInputStream, "UTF-8");
            reader = new BufferedReader(streamReader);

            /**
             * Write file data into PDF File
             */
            document = new Document();
            String txt;

            String fileSaveLocation = getPDFFilePath();
            createDirectoryStructures();

            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(fileSaveLocation));
            writer.setEncryption("PDF_PASSWORD_PLACEHOLDER".getBytes(), "PDF_PASSWORD_PLACEHOLDER".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_40);
            document.open();

            while ((txt = reader.readLine()) != null) {

                document.add(new Paragraph(txt));
            }

            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getBluetoothAndLocationStatus()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getNetworkInfoStatus()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getPermissionStatusText()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getUserAndTokenStatus()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getUserPreferenceInformationString()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getRemoteUnlockSubscriptionStatus()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getOtherFeaturesSubscriptionStatusString()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getUserSpecificMetaInformationText()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getReaderSpecificInformation()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getTouchlessElevatorSpecificDataInformation()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getAttestHealthCurrentStatus()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getApplicationCurrentStatusString()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));
            document.add(new Paragraph(getDeviceInfoText()));
            document.add(new Paragraph("\n\n-----------------------------------***************----------------------------------------\n\n"));

            model.setPath(fileSaveLocation);
        } catch (FileNotFoundException e) {

            KSLogger.exception(null, TAG, e);
            model.setErrorCode(3);
        } catch (UnsupportedEncodingException e) {

            KSLogger.exception(null, TAG, e);
            model.setErrorCode(3);
        } catch (IOException e) {

            KSLogger.exception(null, TAG, e);
            model.setErrorCode(3);
        } catch (Exception e) {

            KSLogger.exception(null, TAG, e);
            model.setErrorCode(3);
        } finally {

            /**
             * Close PDF Document
             */
            if (document != null) {

                document.close();
            }

            if (reader != null) {

                try {

                    reader.close();
                } catch (IOException e) {

                    KSLogger.exception(null, TAG, e);
                }
            }

            if (streamReader != null) {

                try {

                    streamReader.close();
                } catch (IOException e) {

                    KSLogger.exception(null, TAG, e);
                }
            }

            if (fileInputStream != null) {

                try {

                    fileInputStream.close();
                } catch (IOException e) {

                    KSLogger.exception(null, TAG, e);
                }
            }
        }

        KSLogger.i(null, TAG, "PDF Generation End Time - " + System.currentTimeMillis());
        return model;
    }

    public final File getFileInstance(Context context) {

        String path = context.getFilesDir() + KSLoggingConstants.FILE_PATH_DIRECTORY;
        File file = new File(path + File.separator + "log.txt");

        return file;
    }

    public final String getLoggingMetaInfoText() {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss.SSS aaa");
        return formatter.format(cal.getTime()) + "  : " + "INFO" + " : " + TAG + " : ";
    }

    public final String getUserSpecificMetaInformationText() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getUserLocalMetaInfoText();
    }

    public final String getUserAndTokenStatus() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getTokenStatus();
    }

    public final String getPermissionStatusText() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getCurrentPermissionStatusInString();
    }

    public final String getBluetoothAndLocationStatus() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getBluetoothAndLocationStatusString(getApplicationContext());
    }

    public final String getOtherFeaturesSubscriptionStatusString() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getOtherFeaturesSubscriptionStatus();
    }

    public final String getRemoteUnlockSubscriptionStatus() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getRemoteUnlockSubscriptionStatus();
    }
    public final String getUserPreferenceInformationString() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getUserPreferenceString();
    }

    public final String getDeviceInfoText() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getDeviceInfoText();
    }

    public final String getApplicationCurrentStatusString() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getCurrentApplicationStatus(getApplicationContext());
    }

    public final String getNetworkInfoStatus() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getNetworkInfoStatus(getApplicationContext());
    }

    public String getAttestHealthCurrentStatus() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getAttestHealthCurrentStatus();
    }

    public String getReaderSpecificInformation() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getReaderSpecificInformation(this);
    }

    public String getTouchlessElevatorSpecificDataInformation() {

        return getLoggingMetaInfoText() + KSLoggingUtil.getTouchlessElevatorSpecificDataInformation(this);
    }

    public final String getPDFFilePath() {

        return getFilesDir() + File.separator + "Dallanex" + File.separator +
                "KSDKLogs.pdf";
    }
}
