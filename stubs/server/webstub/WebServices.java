// Stand-in for the web services the app calls (juhe.cn zodiac, calendar, dictionary, idiom chain,
// driving questions, daily sentence), served on 127.0.0.1 ports 80 and 443 inside the test JVM.
package webstub;

import com.google.gson.Gson;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WebServices {
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] ZODIAC = {"东南、东北|蓝、金|2、3|百合|机灵|聪明|多疑|精明，善理财",
            "北、南|白、黄|1、4|郁金香|踏实|勤奋|固执|任劳任怨", "东、南|蓝、橙|1、3|黄菊|勇敢|果断|急躁|敢作敢为",
            "东、南|红、粉|3、4|茉莉|温和|善良|优柔|待人和善", "西、北|金、银|1、6|风铃草|自信|大方|傲慢|志向远大",
            "东、西|红、黑|2、8|兰花|睿智|冷静|善妒|深思熟虑", "东、南|黄、绿|2、7|马蹄莲|热情|开朗|浮躁|向往自由",
            "北、南|绿、紫|2、7|康乃馨|温顺|体贴|悲观|喜爱安定", "北、西|白、金|1、8|菊花|灵活|机智|善变|反应敏捷",
            "南、东南|金、棕|5、8|鸡冠花|勤勉|守时|挑剔|讲究细节", "东、南|绿、红|3、9|玫瑰|忠诚|正直|多虑|重情重义",
            "东、东南|黄、灰|2、5|绣球花|憨厚|宽容|懒散|乐天知命"};
    // ys|sy|aq when this year's animal is the same, clashes, six-harmonises, three-harmonises, or none of these
    private static final String[] LUCK = {"本命年，宜守成|稳中求进|多沟通", "冲太岁，宜谨慎|忌冒进|易生摩擦",
            "六合太岁，贵人相助|易获提携|感情甜蜜", "三合太岁，运势上扬|宜把握机会|易遇良缘", "运势平稳|稳步发展|需用心经营"};
    private static final String[] XHZD = {"好|hao|VBG|hǎo,hào|女|6|优点多的。|〈形〉美，善。〈动〉喜爱。",
            "人|ren|W|rén|人|2|能制造工具的高等动物。|〈名〉人类。如：人民。", "中|zhong|KHK|zhōng,zhòng|丨|4|居中。|〈名〉中心。〈动〉正对上。",
            "水|shui|IIII|shuǐ|水|4|无色无臭的液体。|〈名〉河流。如：山水。", "马|ma|CNNG|mǎ|马|3|善跑的家畜。|〈名〉马匹。〈形〉大。"};
    private static final String[] IDIOMS = ("一心一意 一帆风顺 一马当先 意气风发 意味深长 发奋图强 发扬光大 大公无私 大显身手 长驱直入"
            + " 长年累月 强人所难 难能可贵 手到擒来 来日方长 先发制人 人山人海 人杰地灵 海阔天空 空前绝后 后来居上 顺水推舟"
            + " 入木三分 月明星稀 私心杂念").split(" ");
    private static final String[] JZTK = {"饮酒后驾驶机动车会受到什么处罚？|警告|罚款|暂扣驾驶证6个月并罚款|吊销驾驶证|3|暂扣六个月并罚款。",
            "高速公路最高车速不得超过多少？|100公里/时|110公里/时|120公里/时|150公里/时|3|最高120公里/时。",
            "黄灯持续闪烁时怎样行驶？|加速通过|确认安全后通过|停车等待|鸣喇叭通过|2|注意瞭望，安全通过。",
            "驾驶证有效期分为6年、10年和长期。|正确|错误|||1|有效期为六年、十年和长期。",
            "可以在人行横道上停车。|正确|错误|||2|人行横道上不得停车。", "初次领证的实习期是多久？|6个月|12个月|16个月|18个月|2|实习期为12个月。"};
    private static final String[] SOUP = {"生活不是等待风暴过去，而是学会在雨中跳舞。", "每一个不曾起舞的日子，都是对生命的辜负。",
            "星光不问赶路人，时光不负有心人。", "你若盛开，清风自来。", "愿你走出半生，归来仍是少年。", "把每一天都当作新的开始。"};
    private static final Random RANDOM = new Random();
    private static boolean started;

    /** Idempotent; the HTTPS key is the PKCS12 store named by javax.net.ssl.trustStore, served through Conscrypt. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS", "Conscrypt");
        tls.init(keys.getKeyManagers(), null, null);
        InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        started = true;
        try {
            serve(new ServerSocket(80, 50, local));
        } catch (BindException e) {
            return; // already served by this class in another Robolectric sandbox's class loader
        }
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
            for (String pair : (target.length > 1 ? target[1] : "").split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    query.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            byte[] body = new Gson().toJson(reply(target[0], query)).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=utf-8\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(body);
            out.flush();
        } catch (Exception ignored) {
        }
    }

    /** A line of the request head, as UTF-8: the app sends Chinese characters in its queries unencoded. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) {
            bytes.write(c);
        }
        return bytes.toString(StandardCharsets.UTF_8).trim();
    }

    private static Map<String, Object> reply(String path, Map<String, String> query) {
        if (query.getOrDefault("key", "").isEmpty()) {
            return map("reason", "错误的请求KEY", "error_code", 10001);
        }
        Object result;
        try {
            switch (path) {
                case "/fapig/zodiac/query": result = zodiac(query.get("keyword")); break;
                case "/calendar/day": result = calendar(query.get("date").split("-")); break;
                case "/xhzd/query": result = dictionary(query.get("word")); break;
                case "/idiomJie/query": result = idioms(query.get("wd")); break;
                case "/jztk/query": result = questions(query); break;
                case "/fapig/soup/query": result = map("text", SOUP[RANDOM.nextInt(SOUP.length)]); break;
                default: return map("reason", "接口不存在：" + path, "error_code", 10004);
            }
        } catch (RuntimeException e) {
            return map("reason", "请求参数错误：" + e, "error_code", 10002);
        }
        return result == null ? map("reason", "查询无结果", "error_code", 10003) : map("reason", "success", "result", result, "error_code", 0);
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
        int animal = keyword.length() == 1 ? ANIMALS.indexOf(keyword) : -1;
        if (animal < 0) {
            return null;
        }
        Solar today = Solar.fromDate(new Date());
        Lunar now = today.getLunar();
        int taiSui = ANIMALS.indexOf(now.getYearShengXiao());
        int gap = Math.floorMod(animal - taiSui, 12);
        String[] luck = LUCK[gap == 0 ? 0 : gap == 6 ? 1 : (animal + taiSui) % 12 == 1 ? 2 : gap % 4 == 0 ? 3 : 4].split("\\|");
        int year = today.getYear();
        List<String> years = new ArrayList<>();
        List<String> ages = new ArrayList<>();
        for (int y = year - Math.floorMod(year - 4 - animal, 12) - 84; y <= year; y += 12) {
            years.add(String.valueOf(y));
            ages.add(y + "年 " + (year - y) + "岁");
        }
        Map<String, Object> zodiac = fields("fw,sc,sz,xyh,xg,yd,qd,bx", ZODIAC[animal]);
        zodiac.putAll(map("name", keyword, "years", String.join("、", years), "currentAge", ages,
                "ys", now.getYearInGanZhi() + now.getYearShengXiao() + "年，" + luck[0], "sy", luck[1], "aq", luck[2]));
        return zodiac;
    }

    private static Object calendar(String[] ymd) {
        Solar solar = Solar.fromYmd(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        Lunar lunar = solar.getLunar();
        Holiday holiday = HolidayUtil.getHoliday(solar.getYear(), solar.getMonth(), solar.getDay());
        List<String> festivals = new ArrayList<>(lunar.getFestivals());
        festivals.addAll(solar.getFestivals());
        return map("data", map("date", solar.getYear() + "-" + solar.getMonth() + "-" + solar.getDay(),
                "weekday", "星期" + solar.getWeekInChinese(), "animalsYear", lunar.getYearShengXiao(),
                "lunarYear", lunar.getYearInGanZhi() + "年", "lunar", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(),
                "suit", String.join(".", lunar.getDayYi()), "avoid", String.join(".", lunar.getDayJi()),
                "holiday", holiday != null ? holiday.getName() : String.join("、", festivals),
                "desc", holiday == null ? "" : holiday.getName() + (holiday.isWork() ? "调休，上班" : "假期，放假")));
    }

    private static Object dictionary(String word) {
        for (String row : XHZD) {
            if (row.startsWith(word + "|")) {
                return fields("zi,py,wubi,pinyin,bushou,bihua,jijie,xiangjie", row);
            }
        }
        return null;
    }

    private static Object idioms(String first) {
        List<Object> data = new ArrayList<>();
        for (String idiom : IDIOMS) {
            if (!first.isEmpty() && idiom.startsWith(first)) {
                data.add(map("word", idiom));
            }
        }
        return data.isEmpty() ? null : map("data", data);
    }

    private static Object questions(Map<String, String> query) {
        if (!"1".equals(query.get("subject")) || !String.valueOf(query.get("model")).matches("[abc][12]")) {
            return null;
        }
        List<Object> bank = new ArrayList<>();
        for (String row : JZTK) {
            bank.add(fields("question,item1,item2,item3,item4,answer,explains", row));
        }
        Collections.shuffle(bank, RANDOM);
        return bank.subList(0, 4);
    }
}
