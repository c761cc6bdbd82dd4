// Stand-in for the AWS Kinesis recorder
// (com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder): saves records to a
// file under the folder it is given (one line each: stream name, tab, Base64 data), counts the
// bytes that file takes, and submits the records to the Kinesis endpoint as PutRecords calls of at
// most 500 records per stream, dropping those the endpoint accepted.
//
// The endpoint is the system property "com.amazonaws.kinesis.endpoint" (the URL of a Kinesis
// service, such as the project's backend stand-in). While none is set, or none answers, the
// records are kept. Requests are not signed: the credentials provider is kept but not asked for
// credentials, since that would call Amazon Cognito.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Appends each saved record as a line under a lock on the class itself, refusing one that would
 * push the file past a fixed 5 MiB limit; submitAllRecords, under the same lock, reads the file
 * back, groups records by stream in first-seen order, posts them in batches and then replaces the
 * file through a temporary file with what should stay. Records kept are those not yet sent or
 * answered with a throttling or internal error. After the first failed call the remaining batches
 * are kept unsent, and that failure is thrown only once the file is rewritten.
 */
public class KinesisRecorder {

    public static final String ENDPOINT_PROPERTY = "com.amazonaws.kinesis.endpoint";

    private static final long DEFAULT_DISK_BYTE_LIMIT = 5 * 1024 * 1024;
    private static final int MAX_RECORDS_PER_REQUEST = 500;
    private static final int TIMEOUT_MS = 15_000;

    private final File recordsFile;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        if (directory == null || region == null || credentialsProvider == null) {
            throw new IllegalArgumentException("directory, region and credentials provider can't be null");
        }
        File dir = new File(directory, "kinesis_recorder");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new AmazonClientException("Can't create " + dir);
        this.recordsFile = new File(dir, "records");
        this.region = region;
        this.credentialsProvider = credentialsProvider;
    }

    public long getDiskBytesUsed() {
        synchronized (KinesisRecorder.class) {
            return recordsFile.length();
        }
    }

    public long getDiskByteLimit() {
        return DEFAULT_DISK_BYTE_LIMIT;
    }

    public void saveRecord(String data, String streamName) {
        saveRecord(data == null ? null : data.getBytes(StandardCharsets.UTF_8), streamName);
    }

    /** Throws AmazonClientException when the record would pass the disk byte limit or can't be written. */
    public void saveRecord(byte[] data, String streamName) {
        if (data == null || streamName == null || streamName.isEmpty() || streamName.contains("\t") || streamName.contains("\n")) {
            throw new IllegalArgumentException("Invalid record or stream name");
        }
        String line = streamName + "\t" + new String(Base64.encode(data), StandardCharsets.US_ASCII) + "\n";
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        synchronized (KinesisRecorder.class) {
            if (recordsFile.length() + bytes.length > getDiskByteLimit()) {
                throw new AmazonClientException("Error saving record: the recorder's disk byte limit is reached");
            }
            try (OutputStream out = new FileOutputStream(recordsFile, true)) {
                out.write(bytes);
            } catch (IOException e) {
                throw new AmazonClientException("Error saving record", e);
            }
        }
    }

    /**
     * Sends every saved record. Throws AmazonClientException when the endpoint can't be reached
     * (AmazonServiceException when it answers with an error); the records not yet accepted stay on
     * disk either way.
     */
    public void submitAllRecords() {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        synchronized (KinesisRecorder.class) {
            List<String[]> records = readRecords();
            if (records.isEmpty() || endpoint == null || endpoint.isEmpty()) return;
            Map<String, List<String[]>> byStream = new LinkedHashMap<>();
            for (String[] r : records) {
                List<String[]> list = byStream.get(r[0]);
                if (list == null) byStream.put(r[0], list = new ArrayList<>());
                list.add(r);
            }
            List<String[]> kept = new ArrayList<>();
            AmazonClientException failure = null;
            for (Map.Entry<String, List<String[]>> e : byStream.entrySet()) {
                List<String[]> pending = e.getValue();
                for (int i = 0; i < pending.size(); i += MAX_RECORDS_PER_REQUEST) {
                    List<String[]> batch = pending.subList(i, Math.min(pending.size(), i + MAX_RECORDS_PER_REQUEST));
                    if (failure != null) {
                        kept.addAll(batch);
                        continue;
                    }
                    try {
                        kept.addAll(putRecords(endpoint, e.getKey(), batch));
                    } catch (AmazonClientException ex) {
                        failure = ex;
                        kept.addAll(batch);
                    }
                }
            }
            writeRecords(kept);
            if (failure != null) throw failure;
        }
    }

    /** One PutRecords call; answers the records to keep (those failed for a reason worth a retry). */
    private List<String[]> putRecords(String endpoint, String stream, List<String[]> batch) {
        List<String[]> kept = new ArrayList<>();
        HttpURLConnection conn = null;
        try {
            JSONArray recs = new JSONArray();
            for (String[] r : batch) {
                recs.put(new JSONObject().put("Data", r[1]).put("PartitionKey", UUID.randomUUID().toString()));
            }
            byte[] body = new JSONObject().put("StreamName", stream).put("Records", recs)
                    .toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(endpoint).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-amz-json-1.1");
            conn.setRequestProperty("X-Amz-Target", "Kinesis_20131202.PutRecords");
            conn.setRequestProperty("X-Amz-Region", region.getName());
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                AmazonServiceException ase = new AmazonServiceException("PutRecords to " + stream + " answered HTTP " + status);
                ase.setStatusCode(status);
                ase.setServiceName("AmazonKinesis");
                throw ase;
            }
            String answer = readAll(conn.getInputStream());
            JSONArray results = answer.isEmpty() ? null : new JSONObject(answer).optJSONArray("Records");
            if (results == null) return kept;
            for (int i = 0; i < batch.size() && i < results.length(); i++) {
                String error = results.getJSONObject(i).optString("ErrorCode", "");
                if (error.equals("ProvisionedThroughputExceededException") || error.equals("InternalFailure")) {
                    kept.add(batch.get(i));
                }
            }
            return kept;
        } catch (IOException e) {
            throw new AmazonClientException("Unable to reach the Kinesis endpoint " + endpoint, e);
        } catch (JSONException e) {
            throw new AmazonClientException("Unreadable PutRecords answer", e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = input.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8").trim();
        }
    }

    private List<String[]> readRecords() {
        List<String[]> records = new ArrayList<>();
        if (!recordsFile.exists()) return records;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(recordsFile), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int tab = line.indexOf('\t');
                if (tab > 0) records.add(new String[]{line.substring(0, tab), line.substring(tab + 1)});
            }
        } catch (IOException e) {
            throw new AmazonClientException("Error reading saved records", e);
        }
        return records;
    }

    private void writeRecords(List<String[]> records) {
        File tmp = new File(recordsFile.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            for (String[] r : records) {
                w.write(r[0]);
                w.write('\t');
                w.write(r[1]);
                w.write('\n');
            }
        } catch (IOException e) {
            tmp.delete();
            throw new AmazonClientException("Error writing saved records", e);
        }
        if (!tmp.renameTo(recordsFile)) {
            tmp.delete();
            throw new AmazonClientException("Error replacing saved records");
        }
    }
}
