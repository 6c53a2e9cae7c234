// Stand-in for the Aliyun OSS service: path-style /<bucket>/<key> PUT, GET and HEAD of objects kept on disk.
// Plain sockets, not com.sun.net.httpserver: the OSS SDK reads response headers by exact name (ETag, x-oss-request-id).
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class OssStore {
    private final File dir;
    private ServerSocket socket;

    OssStore(File dir) {
        this.dir = dir;
    }

    int start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Thread c = new Thread(() -> serve(s), "oss-conn");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException ignored) {
                }
            }
        }, "oss-accept");
        t.setDaemon(true);
        t.start();
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    private File file(String bucket, String key) {
        return new File(new File(dir, bucket), URLEncoder.encode(key, StandardCharsets.UTF_8));
    }

    private File typeFile(String bucket, String key) {
        return new File(file(bucket, key).getPath() + "#type");
    }

    synchronized String put(String bucket, String key, byte[] bytes, String contentType) throws IOException {
        File f = file(bucket, key);
        // Any bucket name is accepted, and its folder is created on the first PUT. OSS answers
        // NoSuchBucket for a bucket that does not exist.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
        // Only the content type is kept beside the object. x-oss-meta-* headers are dropped, so
        // they never come back on GET or HEAD the way OSS returns them.
        Files.writeString(typeFile(bucket, key).toPath(), contentType == null ? "application/octet-stream" : contentType);
        return etag(bytes);
    }

    synchronized byte[] get(String bucket, String key) throws IOException {
        File f = file(bucket, key);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    static String etag(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return null;
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    /** One request per connection, answered with Connection: close. */
    private void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            // No Authorization header or signature is checked, so every request is served. OSS
            // rejects an unsigned request to a private bucket with 403.
            String request = line(in);
            if (request == null || request.isEmpty()) return;
            Map<String, String> headers = new HashMap<>();
            for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                int i = h.indexOf(':');
                headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            String[] parts = request.split(" ");
            String method = parts[0];
            String[] p = URI.create(parts[1]).getPath().substring(1).split("/", 2);
            String bucket = p[0], key = p.length > 1 ? p[1] : "";
            String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            Map<String, String> out = new HashMap<>();
            int status;
            byte[] body = new byte[0];
            boolean found = (method.equals("GET") || method.equals("HEAD")) && get(bucket, key) != null;
            if (method.equals("PUT") && !key.isEmpty()) {
                byte[] bytes = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                out.put("ETag", put(bucket, key, bytes, headers.get("content-type")));
                status = 200;
            } else if (found) {
                body = get(bucket, key);
                out.put("Content-Type", Files.readString(typeFile(bucket, key).toPath()));
                out.put("ETag", etag(body));
                status = 200;
            } else {
                // PUT without a key and every other method, DELETE included, get 405 here. OSS
                // creates a bucket on a bucket-level PUT and deletes objects on DELETE.
                boolean get = method.equals("GET") || method.equals("HEAD");
                status = get ? 404 : 405;
                body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + (get ? "NoSuchKey" : "MethodNotAllowed")
                        + "</Code>\n  <Message>" + (get ? "The specified key does not exist." : "The specified method is not allowed against this resource.")
                        + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n  <Key>" + key
                        + "</Key>\n</Error>\n").getBytes(StandardCharsets.UTF_8);
                out.put("Content-Type", "application/xml");
            }
            System.out.println("oss " + method + " " + parts[1] + " -> " + status);
            StringBuilder head = new StringBuilder("HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Method Not Allowed") + "\r\n");
            out.put("x-oss-request-id", requestId);
            out.put("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
            out.put("Content-Length", String.valueOf(body.length));
            out.put("Connection", "close");
            out.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
            OutputStream os = s.getOutputStream();
            os.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            if (!method.equals("HEAD")) os.write(body);
            os.flush();
        } catch (IOException e) {
            System.out.println("oss connection failed: " + e);
        }
    }
}
