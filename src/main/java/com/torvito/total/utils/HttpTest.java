/*
 * Sends a fixed JSON transaction request over a plain TCP socket to a server on the loopback
 * address and logs each reply line. All work runs on a new background thread, so sendSocket
 * returns at once and gives the caller no result. Failures show only as a printed stack trace.
 */
package com.torvito.total.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

public class HttpTest {

    static final int PORT = 6666;
    static final String ADDRESS = "127.0.0.1";

    public static void sendSocket(){
        // Moves network I/O off the calling thread; on Android, socket work on the main thread
        // throws NetworkOnMainThreadException.
        new Thread(() -> {
            try {
                Log.i("TAG","ADDRESS: " + ADDRESS + "PORT: " + PORT );
                // try-with-resources closes the socket even when a write or read throws.
                try (Socket socket = new Socket(ADDRESS,PORT)) {
                //用与输出到Server
                OutputStream os = socket.getOutputStream();

                //得到PrintWriter对象对数据进行封装方便操作
                PrintWriter pw = new PrintWriter(os);


                InputStream is = socket.getInputStream();
                // Neither the reader nor the writer names a charset, so text uses the platform
                // default encoding.
                BufferedReader br = new BufferedReader(new InputStreamReader(is));

                // The request is built by concatenation, with newlines between fields and the
                // ReqDetail object nested inside; every value is a fixed literal.
                String str =  " {" +
                        "\n" +
                        "\"TranType\": \"05\"," +
                        "\n" +
                        "\"TranAmt\": \"000000000010\"," +
                        "\n" +
                        "\"PosNo\": \"111111\"," +
                        "\n" +
                        "\"OperNo\": \"222222\"," +
                        "\n" +
                        "\"ReqDetail\": { \"OrgTraceNo\": \"000123\"," +
                        "\n" +
                        "\"OrgAuthNo\": \"123456\"," +
                        "\n" +
                        "\"OrgTranDate\": \"20190624\"," +
                        "\n" +
                        "\"OrgTranTime\": \"190421\" } }";
                Log.i("TAG","setSocket: " + str);
                //输出来服务器端
                pw.write(str);
                pw.flush();
                // Half-closes the socket so the server reads end of stream and knows the request
                // is complete. Without it, a server that reads to the end would keep waiting and
                // the reply loop would block.
                socket.shutdownOutput();
                String reply;
                // readLine returns null only when the server closes its side, so this loop blocks
                // until the server closes.
                while ((reply = br.readLine()) != null){
                    Log.i("TAG","getResult: " + reply);
                }


                // These explicit closes run only on the success path. The try-with-resources
                // closes the socket again, and closing an already closed socket has no effect.
                br.close();
                is.close();
                //关闭流操作
                pw.close();
                os.close();
                socket.close();
                }
            }catch (IOException e){
                // Any connect, write or read failure lands here. It is printed only, not logged
                // under the TAG or rethrown.
                e.printStackTrace();
            }
        }).start();
    }
}
