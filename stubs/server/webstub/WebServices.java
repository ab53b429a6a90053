// Stand-in for the web services the app calls (juhe.cn zodiac, calendar, dictionary, idiom chain,
// driving questions, daily sentence), served on 127.0.0.1 ports 80 and 443 inside the test JVM.
package webstub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.nlf.calendar.*;
import com.nlf.calendar.util.HolidayUtil;

import java.io.*;
import java.net.*;
import java.security.KeyStore;
import java.util.*;

import javax.net.ssl.*;

public final class WebServices {
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    // fw|sc|sz|xyh|ys|sy|aq|xg|yd|qd|bx of each animal, in the order of ANIMALS
    private static final String[] ZODIAC = {"东南、东北|蓝、金|2、3|百合|稳中有进|财旺|甜蜜|机灵|聪明|多疑|精明，善理财",
            "北、南|白、黄|1、4|郁金香|先难后易|稳健|平淡|踏实|勤奋|固执|任劳任怨", "东、南|蓝、橙|1、3|黄菊|贵人相助|升迁|波折|勇敢|果断|急躁|敢作敢为",
            "东、南|红、粉|3、4|茉莉|平顺安康|顺利|和睦|温和|善良|优柔|待人和善", "西、北|金、银|1、6|风铃草|大展宏图|得志|多情|自信|大方|傲慢|志向远大",
            "东、西|红、黑|2、8|兰花|渐入佳境|进财|稳定|睿智|冷静|善妒|深思熟虑", "东、南|黄、绿|2、7|马蹄莲|起伏较大|奔波|热烈|热情|开朗|浮躁|向往自由",
            "北、南|绿、紫|2、7|康乃馨|吉星高照|顺遂|温馨|温顺|体贴|悲观|喜爱安定", "北、西|白、金|1、8|菊花|机遇频现|多变|活跃|灵活|机智|善变|反应敏捷",
            "南、东南|金、棕|5、8|鸡冠花|稳步上升|进取|专一|勤勉|守时|挑剔|讲究细节", "东、南|绿、红|3、9|玫瑰|宜守忌攻|平稳|忠贞|忠诚|正直|多虑|重情重义",
            "东、东南|黄、灰|2、5|绣球花|福气满满|安稳|美满|憨厚|宽容|懒散|乐天知命"};
    /**
     * Only these three characters can be looked up, far fewer than the real dictionary service
     * knows. Any other word, such as the one the unknown-character test sends, gets the error
     * reply.
     */
    private static final String[] XHZD = {"好|hao|VBG|hǎo,hào|女|6|优点多的。|〈形〉美，善。", "人|ren|W|rén|人|2|能制造工具的高等动物。|〈名〉人类。",
            "水|shui|IIII|shuǐ|水|4|无色无臭的液体。|〈名〉河流。"};
    /**
     * Only nine idioms are served, so a chain exists just for the few characters they begin with,
     * where the real service offers far more.
     */
    private static final String[] IDIOMS = "一心一意 一帆风顺 一马当先 意气风发 发扬光大 大公无私 顺水推舟 人山人海 海阔天空".split(" ");
    /**
     * The real question bank is far larger. Here these four rows are shuffled on each request and
     * the first three are returned.
     */
    private static final String[] JZTK = {"酒后驾车会受到什么处罚？|警告|罚款|暂扣驾驶证|吊销驾驶证|3|暂扣六个月并罚款。",
            "高速公路最高车速是多少？|100公里/时|120公里/时|||2|最高120公里/时。", "可以在人行横道上停车。|正确|错误|||2|不得停车。",
            "实习期是多久？|6个月|12个月|||2|实习期为12个月。"};
    private static final String[] SOUP = {"星光不问赶路人，时光不负有心人。", "你若盛开，清风自来。", "把每一天都当作新的开始。"};

    /** Serves once per JVM; the HTTPS key is the PKCS12 store named by javax.net.ssl.trustStore. */
    public static void start() throws Exception {
        InetAddress local = InetAddress.getLoopbackAddress();
        ServerSocket http;
        try {
            http = new ServerSocket(80, 50, local);
        } catch (BindException e) {
            return; // already served, maybe by this class in another Robolectric sandbox's class loader
        }
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("PKIX");
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS", "Conscrypt");
        tls.init(keys.getKeyManagers(), null, null);
        serve(http);
        serve(tls.getServerSocketFactory().createServerSocket(443, 50, local));
    }

    private static void serve(ServerSocket server) {
        daemon(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    daemon(() -> answer(socket));
                }
            } catch (IOException ignored) {
            }
        });
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "webstub");
        thread.setDaemon(true);
        thread.start();
    }

    private static void answer(Socket client) {
        try (Socket socket = client) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] target = (line(in) + " /").split(" ")[1].split("\\?", 2);
            while (!line(in).isEmpty()) {
                // the headers go unread
            }
            Map<String, String> query = new HashMap<>();
            for (String pair : target[target.length - 1].split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", UTF_8));
            }
            byte[] body = new Gson().toJson(reply(target[0], query)).getBytes(UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=utf-8\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
            out.write(body);
            out.flush();
        } catch (Exception ignored) {
        }
    }

    /** A line of the request head, as UTF-8: the zodiac query sends its Chinese keyword unencoded. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) {
            bytes.write(c);
        }
        return bytes.toString(UTF_8).trim();
    }

    /** The reply to a request: its result, or an error with no "result" when it cannot be answered. */
    private static Map<String, Object> reply(String path, Map<String, String> query) {
        Object result = null;
        try {
            result = switch (path) {
                case "/fapig/zodiac/query" -> zodiac(query.get("keyword"));
                case "/calendar/day" -> calendar(query.get("date").split("-"));
                case "/xhzd/query" -> dictionary(query.get("word"));
                case "/idiomJie/query" -> idioms(query.get("wd"));
                case "/jztk/query" -> questions();
                case "/fapig/soup/query" -> map("text", SOUP[new Random().nextInt(SOUP.length)]);
                default -> null;
            };
        } catch (RuntimeException e) {
            // a parameter missing or malformed
        }
        return result == null ? map("error_code", 10001, "reason", "无法回答") : map("error_code", 0, "reason", "success", "result", result);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Names the '|'-separated values of a data row. */
    private static Map<String, Object> fields(String names, String row) {
        String[] values = row.split("\\|", -1);
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : names.split(",")) {
            map.put(key, values[map.size()]);
        }
        return map;
    }

    private static Object zodiac(String keyword) {
        int animal = ANIMALS.indexOf(keyword);
        if (keyword.length() != 1 || animal < 0) {
            return null;
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        StringJoiner years = new StringJoiner("、");
        List<String> ages = new ArrayList<>();
        for (int y = year - Math.floorMod(year - 4 - animal, 12) - 84; y <= year; y += 12) {
            years.add(String.valueOf(y));
            ages.add(y + "年 " + (year - y) + "岁");
        }
        Map<String, Object> zodiac = fields("fw,sc,sz,xyh,ys,sy,aq,xg,yd,qd,bx", ZODIAC[animal]);
        zodiac.putAll(map("name", keyword, "years", years.toString(), "currentAge", ages));
        return zodiac;
    }

    private static Object calendar(String[] ymd) {
        Solar solar = Solar.fromYmd(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        Lunar lunar = solar.getLunar();
        Holiday holiday = HolidayUtil.getHoliday(solar.toYmd());
        return map("data", map("date", String.join("-", ymd),
                "weekday", "星期" + solar.getWeekInChinese(), "animalsYear", lunar.getYearShengXiao(),
                "lunarYear", lunar.getYearInGanZhi() + "年", "lunar", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(),
                "suit", String.join(".", lunar.getDayYi()), "avoid", String.join(".", lunar.getDayJi()),
                "holiday", holiday != null ? holiday.getName() : String.join("、", lunar.getFestivals()),
                "desc", holiday == null ? "" : holiday.getName() + (holiday.isWork() ? "调休，上班" : "假期，放假")));
    }

    private static Object dictionary(String word) {
        return Arrays.stream(XHZD).filter(row -> row.startsWith(word + "|")).findFirst()
                .map(row -> fields("zi,py,wubi,pinyin,bushou,bihua,jijie,xiangjie", row)).orElse(null);
    }

    private static Object idioms(String first) {
        List<?> data = Arrays.stream(IDIOMS).filter(idiom -> !first.isEmpty() && idiom.startsWith(first))
                .map(idiom -> map("word", idiom)).toList();
        return data.isEmpty() ? null : map("data", data);
    }

    private static Object questions() {
        List<?> bank = new ArrayList<>(Arrays.stream(JZTK).map(row -> fields("question,item1,item2,item3,item4,answer,explains", row)).toList());
        Collections.shuffle(bank);
        return bank.subList(0, 3);
    }
}
